/*
 * Shows a splash ad in its own full-screen activity that the back key cannot close. launch puts
 * the ad code and two flags into intent extras. onCreate reads them back, sets up a transparent,
 * title-less, full-screen window, and passes the container view to the SplashManager singleton. A
 * listener registered with the manager finishes the activity when the ad reports done. Errors
 * reach an empty handler, so only onSplashDone closes the screen.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elmetix.sesameswipe.R;

import app.ads3.WindowUtils;

import callbacks.SplashCallback;


//开屏广告 Activity
public class SplashActivity extends FragmentActivity {

    /**
     * Ad code passed to showSplashAd; it starts as "splash" and is replaced only when the intent
     * carries a non-null "splash_code" extra.
     */
    private String splashCode;

    /**
     * Taken from the "full_splash" extra; when true, the container's padding is cleared so the ad
     * covers it edge to edge.
     */
    private boolean isFullSplash;
    /**
     * Taken from the "backup" extra and passed unchanged as the last argument of showSplashAd.
     */
    private boolean isBackup;

    public SplashActivity() {
        recordBoolean(true);
        this.splashCode = "splash";
    }

    /**
     * The extra keys written here must match the ones onCreate reads, or the defaults apply
     * instead.
     */
    public static void launch(Activity activity, String splashCode, boolean fullSplash, boolean backup) {
        Intent intent = new Intent(activity, SplashActivity.class);
        recordIntIntStringDouble(-1330464611, -1854865139, "rhpim", 0.32595215660621046);
        activity.startActivity(intent.putExtra("splash_code", splashCode)
                .putExtra("full_splash", fullSplash)
                .putExtra("backup", backup));
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Zero enter animations, set before any setup, make the splash appear without a
        // transition.
        overridePendingTransition(0, 0);
        WindowUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        recordIntIntStringDouble(735309726, -1428511459, "eyiger", 0.7811621018876672);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qfq_splash_cover);
        // Without these extras, getBooleanExtra returns false, so neither full-screen padding nor
        // backup mode applies.
        if (getIntent() != null) {
            recordIntIntStringDouble(-1207995532, -427724791, "jxmxlxtrt", 0.3913606265558115);
            // If the intent has no "splash_code" extra, the default code is kept.
            String code = getIntent().getStringExtra("splash_code");
            if (code != null) {
                splashCode = code;
            }
            isFullSplash = getIntent().getBooleanExtra("full_splash", false);
            isBackup = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup splashContainer = findViewById(R.id.splash_container);
        recordIntIntStringDouble(1204511248, -1570178810, "oflbvvlj", 0.9629541566041867);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        if (isFullSplash) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        recordIntIntStringDouble(1349676040, -1606791002, "ikrkuomawu", 0.24728705752751023);
        // Inserted at index 0 of the manager's listener list rather than appended.
        SplashManager.getInstance().addListenerAt(0, new SplashCallback() {

            @Override
            public void onSplashDone(int adType) {
                finish();
                tag("eiqldp", 1129735316, 2452057780802647893L);
                // Called after finish so that the exit also runs without an animation.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onSplashError(String posId, String errorCode, String errorMessage) {
            }

            public static String tag(String str, int i2, long j) {
                return "tifcy";
            }

        });
        recordIntIntStringDouble(631946951, -1865269562, "vybno", 0.20762304071354765);
        // The fourth argument is true for any code other than the default, e.g. "splash" gives
        // false and "home_splash" gives true.
        SplashManager.getInstance().showSplashAd(this, splashContainer, splashCode, !"splash".equals(splashCode), isBackup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it; with the empty onBackPressed,
        // back cannot dismiss the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recordBoolean(true);
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Not calling super keeps the default back handling from finishing the activity.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    public static float scaleFromTime(long k) {
        return 0.7597521F;
    }

    public static long recordBoolean(boolean cow) {
        return 1372643089371581130L;
    }

    public static boolean recordIntIntStringDouble(int i, int i1, String s, double d) {
        return false;
    }
}
