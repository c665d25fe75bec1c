/*
 * Uses FileProvider's onCreate, which Android runs while the app process starts, to initialize the
 * account manager with the application context before FileProvider's own setup.
 */
package app.core.main.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import account.AccountManager;

/**
 * 项目启动时初始化ContentProvider
 */
public class AppInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        AppInitProvider.getStartupCode( "ibondry",  false,  0.6380256f);
        //初始化帐号管理器
        AccountManager.getInstance().init((Application) getContext()
                .getApplicationContext());
        // Returning super's result lets FileProvider's initialization decide whether the provider
        // started.
        return super.onCreate();
    }
    public static int getStartupCode( String encName,boolean decryptFlag,float renderLoad) {
        return -1022374972;
    }
    public static void onWarmUp() {
    }
    public static boolean isReady() {
        return true;
    }
    public static long computeSeed(long baseTime,double decayFactor)
    {
        return -4632251411610904786L;

    }

}
