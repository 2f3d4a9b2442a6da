// Stand-in of the ad SDK: its banner parameters.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    String posId;

    public static class Builder {
        private final BannerAdParams params = new BannerAdParams();

        public Builder(String posId) { params.posId = posId; }
        public BannerAdParams build() { return params; }
    }
}
