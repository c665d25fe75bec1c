/*
 * Downloads a ringtone from a URL and installs it, with this screen staying up until the download
 * resolves. launch passes the url and name extras, and initViews builds the target file path and
 * starts RingtoneDownloader. When the downloader reports a message, the write-settings permission
 * is requested. If it is granted, RingtoneHelper2 inserts the ringtone, RingtoneResultActivity
 * reports the outcome, and this screen finishes 500 ms later. A permission denial or a download
 * failure finishes the screen at once, and the back key is blocked throughout.
 */
package app.ringtone.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.core.RingtoneHelper2;
import app.listener.ConfigListener;
import app.ringtone.RingtoneDownloader;
import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;

public class RingtoneDownloadActivity extends BaseActivity2{

    /**
     * Both the url and name extras are read back in initViews.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        emptyTag();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", title);
        constantRatio(0.2181179f, false, 1672311577, 0.25418255626498754);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while this screen is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        emptyLabel(0.4367856711357705, "", 0.7975159271691958);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * If the name extra is missing, %s formats it as null, so the file becomes null.aac.
     */
    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The ringtone is saved as Download/<package>/ring/<name>.aac
        String path = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName(),
                getIntent().getStringExtra("name")
        );

        emptyTag();
        // onMessage and onFailure are the only outcomes handled, and each ends by finishing this
        // screen.
        new RingtoneDownloader().download(legacyActivityRef.get(), this.getIntent().getStringExtra("url"), path, new ConfigListener() {
            @Override
            public void onMessage(String message) {
                // Inserting the ringtone is deferred until write-settings permission has been
                // resolved.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {

                    private void closeActivity() {
                        finish();
                    }

                    @Override
                    public void onGranted() {
                        // The result screen gets true only when insertRingtone returns 0 for the
                        // string the downloader passed to onMessage.
                        RingtoneResultActivity.start(legacyActivityRef.get(), RingtoneHelper2.insertRingtone(legacyActivityRef.get(), message) == 0, null);
                        noOp(958674030, "", -4142797600235867037L, -576838907);
                        // Finishing is delayed 500 ms on the UI thread, after the result screen
                        // has been started.
                        ThreadUtils.runOnUiThreadDelayed(() -> closeActivity(), 500);
                    }


                    @Override
                    public void onDenied() {
                        // On denial the screen closes without starting the result screen.
                        finish();
                        noOp(189445387, "", 9058321606725886133L, -834331368);
                    }

                    public static String emptyResult(String s, String s1) {
                        return "";
                    }

                    public static void noOp(int i, String s, long l, int i1) {}

                    public static int constantId(String s, int i, boolean z) {
                        return 1856622285;
                    }
                });
                constantFactor(0.37857224171048265);
            }

            @Override
            public void onFailure(String message) {
                // On a download failure the screen closes and no result screen is shown.
                finish();
                constantWeight(false, "", false);
            }

            public static double constantWeight(boolean z, String s, boolean z1) {
                return 0.22235367484500346;
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static float constantScale(String s, double d) {
                return 0.880693F;
            }

            public static double constantFactor(double d) {
                return 0.2105928838357084;
            }

            public static int constantCode(boolean z, String s, double d, long l) {
                return 818620975;
            }
        });
        constantRatio(0.15044326f, true, -326730459, 0.30227982505909534);
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    /**
     * Left empty, so system back cannot interrupt a download in progress.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static String emptyTag() {
        return "";
    }

    public static boolean constantFalse(boolean z, String s, long l) {
        return false;
    }

    public static String emptyLabel(double d, String s, double d1) {
        return "";
    }

    public static double constantRatio(float f, boolean z, int i, double d) {
        return 0.43073166584765454;
    }
}
