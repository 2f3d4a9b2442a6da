// Stand-in of the union SDK; its exit dialog is a plain AlertDialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static String appId;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        Log.i("VivoUnion", "initSdk " + id + " debug " + debug);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        if (appId == null) {
            Log.e("VivoUnion", "exit before initSdk");
            return;
        }
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel()).show();
    }
}
