/*
 * Hosts the LayaAir game engine view and serves rewarded video, interstitial and banner ads from
 * the vivo SDK. onCreate starts the engine, lays a banner container over the engine view, and
 * stores this activity in JSBridge's static field. Rewarded-video progress is reported back to the
 * game by running JavaBridgeManager calls through ConchJNI.RunJS. Back and home keys go through
 * the union SDK exit flow. Lifecycle callbacks are forwarded to the engine only after it has been
 * initialized.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.AdListener;
import com.vivo.ad.model.AdError;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zhongqi.chiyu.vivo.R;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;

public class MainActivity extends Activity {

    /**
     * Overlay layout inflated in onCreate; because it is static, each new onCreate replaces it.
     */
    public static RelativeLayout view;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout bannerView;

    private VivoVideoAd vivoVideoAd;
    private VivoInterstitialAd vivoInterstitialAd;
    private VivoBannerAd vivoBannerAd;


    private IPluginRuntimeProxy mProxy = null;
    private IPlugin mPlugin = null;
    /**
     * Set at the end of initEngine; the lifecycle overrides check it before forwarding to mPlugin.
     */
    boolean isLoad = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEngine();
        // Inflated after initEngine's setContentView and added with addContentView, so the overlay
        // stacks on top of the engine view; reversing the order would let setContentView replace
        // it.
        view = (RelativeLayout) this.getLayoutInflater().inflate(R.layout.activity_main, null);
        bannerView = view.findViewById(R.id.bannerView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        MainActivity.this.addContentView(view, params);
        JSBridge.mMainActivity = this;
    }

    /**
     * Creates the GameEngine plugin, gives it a RuntimeProxy bound to this activity, and sets its
     * options before calling game_plugin_init. It then installs the engine view as the whole
     * content view.
     */
    public void initEngine(){
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);

        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");

        mPlugin.game_plugin_init(0x03);
        setContentView(mPlugin.game_plugin_get_view());

        isLoad = true;
    }

    public void jumpLeisureSubject(){

    }
    public void jumpPrivacyStatement(){

    }
    /**
     * Creates a new interstitial on each call, loads it and shows it from onAdReady; a failed load
     * is only logged, and nothing is reported to the game.
     */
    public void showInterstitial(int arg){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.INTERSTITIAL_KEY);
        // One-element holder lets the listener reach the ad object still being constructed in the
        // same statement, since a captured local must be effectively final.
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        vivoInterstitialAd = ad[0] = new VivoInterstitialAd(this, builder.build(), new AdListener() {
            @Override
            public void onAdReady() {
                Log.e("Laya","onAdReady");
                ad[0].showAd();
            }
            @Override
            public void onAdFailed(AdError error) {
                Log.e("Laya","onAdFailed: " + error.getErrorMsg());
            }
        });
        vivoInterstitialAd.load();
    }
    /**
     * Each call builds and loads a fresh rewarded video and replaces vivoVideoAd. A full watch
     * sends onRewarded then onAfterShowAd, and closing sends onVideoClose then onAfterShowAd. A
     * load or network failure sends onDismissed then onAfterShowAd, each with argument 1.
     */
    public void showReward(int arg){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Constants.REWARD_KEY);
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        vivoVideoAd = ad[0] = new VivoVideoAd(this, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.e("Laya","onAdLoad");
                // Sent before showAd, so the game hears of the ad before it is on screen.
                ConchJNI.RunJS("JavaBridgeManager.onBeforeShowAd(1)");
                if (ad[0] != null) {
                    ad[0].showAd(MainActivity.this);
                }
            }
            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("Laya","onAdFailed: " + errorMsg);
                ConchJNI.RunJS("JavaBridgeManager.onDismissed(1)");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }
            @Override
            public void onVideoStart() {
                Log.e("Laya","onVideoStart");
            }
            @Override
            public void onVideoCompletion() {
                ConchJNI.RunJS("JavaBridgeManager.onRewarded(1)");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }
            @Override
            public void onVideoError(String errorMsg) {
                ConchJNI.RunJS("JavaBridgeManager.onDismissed(1)");
                Log.e("Laya","onVideoError : " + errorMsg);
            }
            @Override
            public void onVideoClose(int position) {
                Log.e("Laya","onVideoClose");
                ConchJNI.RunJS("JavaBridgeManager.onVideoClose(1)");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }
            @Override
            public void onNetError(String errorMsg) {
                ConchJNI.RunJS("JavaBridgeManager.onDismissed(1)");
                ConchJNI.RunJS("JavaBridgeManager.onAfterShowAd(1)");
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onVideoCloseAfterComplete() {

            }
        });
        vivoVideoAd.loadAd();
    }

    /**
     * Creates a banner and attaches its view to bannerView right away, without waiting for
     * onAdReady; a null view leaves the container and any earlier banner as they were.
     */
    public void showBanner(int arg){
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Constants.BANNER_KEY);
        vivoBannerAd = new VivoBannerAd(this, builder.build(), new AdListener() {
            @Override
            public void onAdReady() {
            }
            @Override
            public void onAdFailed(AdError error) {
                Log.e("Laya","onAdFailed: " + error.getErrorMsg());
            }
        });
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            // Clearing first keeps at most one banner in the container across repeated calls.
            bannerView.removeAllViews();
            bannerView.addView(adView);
        }
    }


    /**
     * Back and home are consumed by returning true and routed to the union SDK exit flow; the
     * activity finishes only on onExitConfirm, and cancel leaves the game running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK  || keyCode == KeyEvent.KEYCODE_HOME) {
            VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    MainActivity.this.finish();
                }

                @Override
                public void onExitCancel() {
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Same exit flow as onKeyDown, for back presses delivered to onBackPressed.
     */
    @Override
    public void onBackPressed() {
        Log.e("Laya", "onBackPressed");
        VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                MainActivity.this.finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isLoad check in these three overrides skips forwarding until initEngine has
        // finished.
        if(isLoad)
        	mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isLoad)
        	mPlugin.game_plugin_onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(isLoad)
        	mPlugin.game_plugin_onDestory();
    }
}
