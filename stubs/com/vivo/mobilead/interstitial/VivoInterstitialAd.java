// Stand-in of the ad SDK: its interstitial, a placeholder view.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.ad.AdListener;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final AdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, AdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdError error = VivoAdManager.getInstance().error(params.posId);
        if (error != null) listener.onAdFailed(error);
        else listener.onAdReady();
    }

    public void showAd() { VivoAdManager.placeholder(activity, 0xFF6A1B9A, "Interstitial", true, VivoAdManager::remove); }
}
