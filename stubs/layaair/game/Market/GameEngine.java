// Stand-in of the game engine: no script runs; its view is a plain colour.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private final Map<String, String> options = new HashMap<>();
    private final View view;
    private IPluginRuntimeProxy proxy;

    public GameEngine(Context context) {
        view = new View(context);
        view.setBackgroundColor(0xFF004D40);
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) { this.proxy = proxy; }
    public void game_plugin_set_option(String key, String value) { options.put(key, value); }

    /**
     * This stub only logs, while LayaAir's engine starts loading and running the game named by the
     * gameUrl option on init.
     */
    public void game_plugin_init(int flags) {
        Log.i("GameEngine", "init " + flags + " cache " + proxy.getCacheDir() + " game " + options.get("gameUrl"));
    }

    public View game_plugin_get_view() { return view; }
    public void game_plugin_onPause() { Log.i("GameEngine", "pause"); }
    public void game_plugin_onResume() { Log.i("GameEngine", "resume"); }
    public void game_plugin_onDestory() { Log.i("GameEngine", "destroy"); }
}
