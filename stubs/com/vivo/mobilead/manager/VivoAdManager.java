// Stand-in of the ad SDK: its manager; ads are placeholder views.
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() { return INSTANCE; }

    public void init(Application application, String mediaId) { this.mediaId = mediaId; }

    public void repairNavigationBar(boolean repair) {}

    /**
     * An ad fails here only when init was not called or the position id is empty, while the real
     * SDK can also report errors such as no ad to fill.
     */
    public AdError error(String posId) {
        return mediaId == null || posId.isEmpty() ? new AdError(1, "no ad: SDK not set up or empty position id") : null;
    }

    public static TextView placeholder(Activity activity, int color, String text, boolean over, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setBackgroundColor(color);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(17);
        view.setText(text);
        view.setOnClickListener(click);
        if (over) activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        VOpenLog.log("showing " + text);
        return view;
    }

    public static void remove(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
