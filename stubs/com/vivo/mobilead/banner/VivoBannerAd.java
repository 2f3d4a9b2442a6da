// Stand-in of the ad SDK: its banner, a placeholder view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.AdListener;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoBannerAd {
    private View view;

    public VivoBannerAd(Activity activity, BannerAdParams params, AdListener listener) {
        AdError error = VivoAdManager.getInstance().error(params.posId);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        view = VivoAdManager.placeholder(activity, 0xFFE65100, "Banner", false, null);
        listener.onAdReady();
    }

    public View getAdView() { return view; }
}
