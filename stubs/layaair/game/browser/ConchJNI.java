// Stand-in of the game engine: its script bridge; no script runs, so a call is logged.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String js) { Log.i("ConchJNI", js); }
}
