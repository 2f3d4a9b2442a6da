/*
 * Each static entry point posts one task to MainActivity.handler that calls the matching method of
 * mMainActivity. The work therefore runs on that handler's thread, after the caller has returned.
 */
package demo;

/** The script's calls, posted from its thread to the main one. */
public class JSBridge {
    /**
     * This must be set before the first call. The lambdas below read it only when their posted
     * task runs.
     */
    public static MainActivity mMainActivity;

    public static void showReward(int arg) {
        MainActivity.handler.post(() -> mMainActivity.showReward(arg));
    }

    public static void showInterstitial(int arg) {
        MainActivity.handler.post(() -> mMainActivity.showInterstitial(arg));
    }

    public static void showBanner(int arg) {
        MainActivity.handler.post(() -> mMainActivity.showBanner(arg));
    }

    public static void jumpLeisureSubject() {
        // A method reference reads mMainActivity while it is being posted. So a null field throws
        // here on the calling thread, not later on the handler's thread as with the lambdas above.
        MainActivity.handler.post(mMainActivity::jumpLeisureSubject);
    }

    public static void jumpPrivacyStatement() {
        MainActivity.handler.post(mMainActivity::jumpPrivacyStatement);
    }
}
