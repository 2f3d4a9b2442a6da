// Stand-in of the ad SDK: its splash parameters.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String posId, appTitle, appDesc;
    int fetchTimeout, orientation;
    BackUrlInfo backUrlInfo;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String posId) { params.posId = posId; }
        public void setFetchTimeout(int seconds) { params.fetchTimeout = seconds; }
        public void setAppTitle(String title) { params.appTitle = title; }
        public void setAppDesc(String desc) { params.appDesc = desc; }
        public void setBackUrlInfo(BackUrlInfo info) { params.backUrlInfo = info; }
        public void setSplashOrientation(int orientation) { params.orientation = orientation; }
        public SplashAdParams build() { return params; }
    }
}
