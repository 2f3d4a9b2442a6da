/*
 * Static settings read by the activities: ad slot keys, the app and union SDK keys, the splash
 * fetch timeout, and splash title text.
 */
package demo;

public final class Constants {
    static String UNION_KEY = "YOUR_UNION_KEY";
    static String APP_KEY = "YOUR_APP_KEY";
    static String SPLASH_KEY = "YOUR_SPLASH_KEY";
    static String REWARD_KEY = "YOUR_REWARD_KEY";
    static String BANNER_KEY = "YOUR_BANNER_KEY";
    static String INTERSTITIAL_KEY = "YOUR_INTERSTITIAL_KEY";
    static int SPLASH_AD_TIME = 3;
    static String APP_TITLE = "大鱼吃小鱼大作战";
    static String APP_DESC = "娱乐休闲首选游戏";
}
