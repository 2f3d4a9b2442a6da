/*
 * Gives the engine the path of the host activity's cache folder, looked up again on every call.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/** Answers the engine's questions about its host. */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private final Activity activity;

    public RuntimeProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getCacheDir() {
        return activity.getCacheDir().getPath();
    }
}
