// Stand-in of the ad SDK: its log switch.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) { enabled = enable; }
    public static void log(String msg) { if (enabled) Log.i("VivoAd", msg); }
}
