/*
 * Startup entry point that initializes the vivo ad manager and union SDK, then hands off to the
 * splash screen and closes itself, so both SDKs are set up before any ad is requested.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class LauchActivity extends Activity
{
	public static Handler handler = new Handler(Looper.getMainLooper());

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onStartup();
	}
	public void onStartup(){
		VivoAdManager.getInstance().init(getApplication(), Constants.APP_KEY);
		VivoAdManager.getInstance().repairNavigationBar(true);
		VOpenLog.setEnableLog(true);
		VivoUnionSDK.initSdk(this, Constants.UNION_KEY, false);
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from later screens does not
        // land here.
        finish();
	}
}
