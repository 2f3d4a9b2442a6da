// Stand-in of the ad SDK: its banner and interstitial listener.
package com.vivo.ad;

import com.vivo.ad.model.AdError;

public interface AdListener {
    void onAdReady();
    void onAdFailed(AdError error);
}
