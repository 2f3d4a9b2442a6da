// Stand-in of the ad SDK: its rewarded video, a placeholder view.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private final Handler handler = new Handler();
    private View view;
    private long start;
    private boolean completed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdError error = VivoAdManager.getInstance().error(params.posId);
        if (error != null) listener.onAdFailed(error.getErrorMsg());
        else listener.onAdLoad();
    }

    public void showAd(Activity activity) {
        view = VivoAdManager.placeholder(activity, 0xFF2E7D32, "Rewarded video", true, v -> close());
        start = SystemClock.uptimeMillis();
        listener.onVideoStart();
        // Completion fires after a fixed 15 seconds here, not when a real video ends as in the
        // vivo SDK.
        handler.postDelayed(() -> {
            completed = true;
            listener.onVideoCompletion();
        }, 15000);
    }

    private void close() {
        handler.removeCallbacksAndMessages(null);
        VivoAdManager.remove(view);
        if (completed) listener.onVideoCloseAfterComplete();
        else listener.onVideoClose((int) (SystemClock.uptimeMillis() - start));
    }
}
