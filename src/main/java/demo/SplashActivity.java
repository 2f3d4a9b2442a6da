/*
 * Shows the splash ad between startup and the game screen, then moves on to MainActivity. onCreate
 * runs the permission check. That check either fetches the ad straight away or requests
 * permissions, fetching the ad only if READ_PHONE_STATE is granted. The ad listener moves on when
 * the ad is dismissed or fails to load. A click instead sets clicked, and the paused flag kept by
 * onPause and onResume decides whether the delayed task or onResume does the navigation.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

    protected VivoSplashAd vivoSplashAd;
    /**
     * Set by onADClicked and cleared at the end of each onResume.
     */
    public boolean clicked = false;
    public boolean paused = false;
    /**
     * Created on the thread running onCreate, so the delayed click task runs on the main thread.
     */
    private Handler handler = new Handler();

    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAndRequestPermissions();
    }

    private void next() {
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (clicked)
            next();
        clicked = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared in onResume, so the delayed click task navigates only while nothing covers the splash.
        paused = true;
    }

    /**
     * Consumes back and home key events instead of passing them on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK  || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 加载开屏广告
     */
    protected void fetchSplashAd() {
        SplashAdParams.Builder build = new SplashAdParams.Builder(Constants.SPLASH_KEY);
        build.setFetchTimeout(Constants.SPLASH_AD_TIME);
        build.setAppTitle(Constants.APP_TITLE);
        build.setAppDesc(Constants.APP_DESC);
        String url = "vivobrowser://browser.vivo.com?i=12";
        String backUrl = "test";
        build.setBackUrlInfo(new BackUrlInfo(url, backUrl));
        build.setSplashOrientation(1);
        vivoSplashAd = new VivoSplashAd(this, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.e("Laya", "onADDismissed");
                toNextActivity();
            }
            @Override
            public void onNoAD(AdError error) {
                Log.e("Laya", "onNoAD:" + error.getErrorMsg() + "code:" + error.getErrorCode());
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
                toNextActivity();
            }

            @Override
            public void onADPresent() {
                Log.e("Laya", "onADPresent");
            }

            @Override
            public void onADClicked() {
                Log.e("Laya", "onADClicked");
                // After a click, navigation waits 200 ms. If the click opened another screen,
                // onPause sets paused first and the task does nothing; onResume then sees clicked
                // and navigates when the user returns. Otherwise the task navigates itself.
                clicked = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("Laya","toNextActivity1");
                        if (!paused) {
                            Log.e("Laya","toNextActivity");
                            toNextActivity();
                        }
                    }
                }, 200);
            }
        }, build.build());
        vivoSplashAd.loadAd();
    }

    /**
     * 开始下一个Activity
     */
    public void toNextActivity() {
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return to it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void checkAndRequestPermissions() {
        // An empty list means no permission request is needed, so the ad is fetched immediately;
        // otherwise the outcome is handled in onRequestPermissionsResult.
        if (mNeedRequestPMSList.size() == 0) {
            // 拉取广告
            Log.e("Laya", "fetchSplashAd");
            fetchSplashAd();
        } else {
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("Laya", "onRequestPermissionsResult");
        // Results for other request codes are ignored; a denial skips the ad and goes straight to
        // MainActivity.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            if (hasNecessaryPMSGranted()) {
                // 拉取广告
                fetchSplashAd();
            } else {
                toNextActivity();
            }
        }
    }

    private boolean hasNecessaryPMSGranted() {
        // Only this one permission decides.
        return ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }
}
