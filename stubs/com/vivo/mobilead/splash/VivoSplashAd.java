// Stand-in of the ad SDK: its splash ad, a placeholder view.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler();
    private View view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdError error = VivoAdManager.getInstance().error(params.posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        view = VivoAdManager.placeholder(activity, 0xFF1565C0, params.appTitle + "\n" + params.appDesc, true, v -> listener.onADClicked());
        listener.onADPresent();
        // The splash closes after fetchTimeout seconds here, while in the vivo SDK that value caps
        // the wait from request to display, not how long the ad shows.
        handler.postDelayed(() -> {
            if (activity.isFinishing()) return;
            close();
            listener.onADDismissed();
        }, params.fetchTimeout * 1000L);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (view != null) VivoAdManager.remove(view);
    }
}
