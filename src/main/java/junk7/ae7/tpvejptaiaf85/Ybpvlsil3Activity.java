/*
 * Shows one layout after calling an empty static method with a fixed note, so nothing besides the
 * layout is displayed or stored.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ybpvlsil3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice("shmasu");

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_ybpvlsil3);
    }

    public static void showNotice(String note) {
    }
}
