/*
 * Brings the app up to the game screen, then calls each JSBridge method named in the
 * comma-separated calls property, passing 1 to any one-argument method. It then idles 20000 ms so
 * posted and timed work finishes while the log prints.
 */
package demo;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app, then the script calls in -Dcalls=, and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppTest.launch();
        AppTest.idle(3000);
        AppTest.next(MainActivity.class);
        // An unset property splits into one empty name, which matches no method, so nothing is
        // called.
        for (String call : System.getProperty("calls", "").split(",")) {
            for (Method method : JSBridge.class.getMethods()) {
                if (method.getName().equals(call)) method.invoke(null, method.getParameterCount() == 1 ? new Object[] {1} : null);
            }
        }
        AppTest.idle(20000);
    }
}
