// Stand-in of the ad SDK: its video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onAdFailed(String errorMsg);
    void onVideoStart();
    void onVideoCompletion();
    void onVideoError(String errorMsg);
    void onVideoClose(int position);
    void onNetError(String errorMsg);
    void onRequestLimit();
    void onFrequency();
    void onVideoCloseAfterComplete();
}
