// Stand-in of the game engine: its runtime proxy.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    String getCacheDir();
}
