// Stand-in of the ad SDK: its interstitial parameters.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    String posId;

    public static class Builder {
        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String posId) { params.posId = posId; }
        public InterstitialAdParams build() { return params; }
    }
}
