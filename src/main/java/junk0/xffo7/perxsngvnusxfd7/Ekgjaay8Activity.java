/*
 * Calls resolvePosition with fixed arguments and then sets the layout.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ekgjaay8Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolvePosition(true, -556657919, 8266651392550179663L);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_ekgjaay8);
    }

    /**
     * Returns the same positive long whatever flag, int or long is passed.
     */
    public static long resolvePosition(boolean arg0, int arg1, long arg2) {
        return 8725026086525084787L;
    }

}
