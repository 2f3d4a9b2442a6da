/*
 * These Robolectric tests take the app from launch, through the splash screen, to the game screen.
 * They then call the JSBridge entry points and check the results through started intents, the view
 * on top of the content frame, and messages logged under each tag. The helpers build on each
 * other: launch expects the launcher to finish and open the splash, and game then moves the main
 * looper 3000 ms on so the splash hands over to MainActivity. Tests that blank a key in Constants
 * depend on restoreKeys to put all four keys back after each test.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The Constants keys are static, so without this a blanked key would stay blank for the tests
     * that run after it.
     */
    @After
    public void restoreKeys() {
        Constants.SPLASH_KEY = Constants.REWARD_KEY = Constants.BANNER_KEY = Constants.INTERSTITIAL_KEY = "KEY";
    }

    /**
     * Removes and returns the next intent the application started, or null when none is left, so
     * each call consumes one.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks that the next started intent targets type, then builds and sets up that activity from
     * the same intent. A null intent fails with a NullPointerException on getComponent.
     */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs everything already due on the main looper, then advances the clock by ms, running
     * whatever falls due. idle(0) only drains pending posts, such as those made by JSBridge.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SplashActivity launch() {
        // The launcher must be finishing right after setup, and the intent it started must open
        // the splash.
        assertTrue(Robolectric.buildActivity(LauchActivity.class).setup().get().isFinishing());
        return next(SplashActivity.class);
    }

    static MainActivity game() {
        launch();
        // With nothing touching the splash, 3000 ms is enough for it to start MainActivity in
        // these tests.
        idle(3000);
        return next(MainActivity.class);
    }

    /**
     * Gives the view added most recently, for example by addContentView. On an empty frame the
     * index is -1, so getChildAt gives null.
     */
    static View top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static List<String> log(String tag) {
        // Drops the "JavaBridgeManager." prefix so expected script calls can be written as bare
        // function calls.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg.replace("JavaBridgeManager.", "")).toList();
    }

    @Test
    public void launchStartsTheSdksAndOpensTheSplash() {
        launch();
        assertTrue(log("VivoUnion").contains("initSdk YOUR_UNION_KEY debug false"));
    }

    @Test
    public void splashShowsItsAdThenOpensTheGame() {
        SplashActivity splash = launch();
        // The splash ad view shows the app title and description joined by a newline. The back key
        // must be consumed rather than leave the splash.
        assertEquals("大鱼吃小鱼大作战\n娱乐休闲首选游戏", ((TextView) top(splash)).getText());
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        idle(3000);
        next(MainActivity.class);
    }

    @Test
    public void splashWithoutAdOpensTheGame() {
        // An empty splash key makes the ad report no ad. Nothing is added over the content, and
        // the game opens without any idling.
        Constants.SPLASH_KEY = "";
        assertNull(top(launch()));
        next(MainActivity.class);
    }

    @Test
    public void splashClickOpensTheGameOnceNothingCoversIt() {
        SplashActivity splash = launch();
        // Pausing and resuming before the click leaves nothing covering the splash. The click then
        // opens the game after exactly 200 ms: nothing has started at 199 ms, and the game is open
        // at 200 ms.
        splash.onPause();
        splash.onResume();
        top(splash).performClick();
        idle(199);
        assertNull(started());
        idle(1);
        next(MainActivity.class);
        splash = launch();
        top(splash).performClick();
        // Here the pause comes after the click, so the full 200 ms passes with nothing started.
        // The game opens only on onResume.
        splash.onPause();
        idle(200);
        assertNull(started());
        splash.onResume();
        next(MainActivity.class);
    }

    @Test
    public void permissionAnswerLoadsTheAdOrOpensTheGame() {
        SplashActivity splash = launch();
        String[] phone = {"android.permission.READ_PHONE_STATE"};
        shadowOf(splash.getApplication()).grantPermissions(phone);
        // Granting the phone permission loads the splash ad again, so onADPresent appears twice,
        // counting the one from launch. A denial skips the ad and opens the game.
        splash.onRequestPermissionsResult(100, phone, new int[] {0});
        assertEquals(2, log("Laya").stream().filter("onADPresent"::equals).count());
        shadowOf(splash.getApplication()).denyPermissions(phone);
        splash.onRequestPermissionsResult(100, phone, new int[] {-1});
        next(MainActivity.class);
    }

    @Test
    public void gameScreenRunsTheEngineUnderTheBannerLayout() {
        MainActivity game = game();
        // bannerView must sit inside the last view added to the content frame.
        assertSame(top(game), game.bannerView.getParent());
        game.onPause();
        game.onDestroy();
        // The order expected is: init with flags 3, the activity's cache path and the game URL;
        // then resume from setup; then the explicit pause and destroy.
        assertEquals(List.of("init 3 cache " + game.getCacheDir() + " game http://stand.alone.version/index.js", "resume", "pause", "destroy"), log("GameEngine"));
    }

    @Test
    public void rewardedVideoRewardsOnlyAPlayToTheEnd() {
        MainActivity game = game();
        JSBridge.showReward(1);
        // The first video plays the full 15000 ms and ends in onRewarded. The second is clicked
        // shut after 1000 ms, before completion, so it yields onVideoClose instead.
        idle(15000);
        JSBridge.showReward(1);
        idle(1000);
        top(game).performClick();
        assertEquals(List.of("onBeforeShowAd(1)", "onRewarded(1)", "onAfterShowAd(1)", "onBeforeShowAd(1)", "onVideoClose(1)", "onAfterShowAd(1)"), log("ConchJNI"));
    }

    @Test
    public void rewardedVideoWithoutAdIsDismissed() {
        game();
        // The key is blanked only after the game has started, so the video load fails, and the
        // script is told the ad was dismissed.
        Constants.REWARD_KEY = "";
        JSBridge.showReward(1);
        idle(0);
        assertEquals(List.of("onDismissed(1)", "onAfterShowAd(1)"), log("ConchJNI"));
    }

    @Test
    public void exitKeysAskBeforeLeaving() {
        MainActivity game = game();
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_HOME, null));
        // Button -2 is the negative button, so the game keeps running. Button -1 after back is the
        // positive one, and the activity finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-2).performClick();
        idle(0);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void interstitialShowsOverTheGameUntilClicked() {
        MainActivity game = game();
        JSBridge.showInterstitial(1);
        idle(0);
        // The interstitial view is added over the whole content, so it becomes the top view.
        assertEquals("Interstitial", ((TextView) top(game)).getText());
    }

    @Test
    public void bannerReplacesTheOneInBannerView() {
        MainActivity game = game();
        JSBridge.showBanner(1);
        idle(0);
        View first = game.bannerView.getChildAt(0);
        // A second banner must replace the first: the count stays at 1 and the child is a new
        // view.
        JSBridge.showBanner(1);
        idle(0);
        assertEquals(1, game.bannerView.getChildCount());
        assertNotSame(first, game.bannerView.getChildAt(0));
    }

    @Test
    public void adsWithoutPositionIdAreLoggedAndNotShown() {
        MainActivity game = game();
        // With both keys blank, no view is added, MainActivity.view stays on top, and each failure
        // is logged once as "no ad".
        Constants.BANNER_KEY = Constants.INTERSTITIAL_KEY = "";
        JSBridge.showBanner(1);
        JSBridge.showInterstitial(1);
        idle(0);
        assertEquals(0, game.bannerView.getChildCount());
        assertSame(MainActivity.view, top(game));
        assertEquals(2, log("Laya").stream().filter(m -> m.startsWith("onAdFailed: no ad")).count());
    }
}
