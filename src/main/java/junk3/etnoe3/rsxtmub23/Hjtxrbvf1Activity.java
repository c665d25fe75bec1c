/*
 * An activity that calls buildHint and then inflates its layout. buildHint returns the same string
 * for any pulse, base and ratio, and the result is discarded.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hjtxrbvf1Activity extends Activity {
    public static String buildHint(double pulse, long base, float ratio) {
        return "bsaruk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint(0.4711277623455875d, -6868267756549944165L, 0.41037905f);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_hjtxrbvf1);
    }
}
