/*
 * Calls setTipsVisible(true) and then sets the layout. setTipsVisible and showHint have empty
 * bodies and there is no field, so isTutorialDone and the tip helpers return the same literals
 * whatever calls came before.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wjfffkjk0Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTipsVisible(true);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_wjfffkjk0);
    }

    public static float tipOpacity(double arg0, String arg1) {
        return 0.6028279f;
    }

    public static float tipDelay(long arg0) {
        return 0.42651367f;
    }

    public static void setTipsVisible(boolean arg0) {
    }

    public static boolean isTutorialDone(double arg0, float arg1) {
        return false;
    }

    public static void showHint(float arg0, float arg1) {
    }

}
