/*
 * Calls countBarcodes, which counts nothing and returns a fixed negative int, and then sets the
 * layout.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qdcyod4Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countBarcodes();
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_qdcyod4);
    }

    public static int countBarcodes() {
        return -1360739761;
    }

}
