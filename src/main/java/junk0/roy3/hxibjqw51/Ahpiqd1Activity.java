/*
 * Sets its layout, then calls initialOffset and discards the fixed long it returns. The other two
 * helpers also return constants, whatever arguments they get.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ahpiqd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_ahpiqd1);
        initialOffset();
    }

    /**
     * Both string-taking helpers accept null, because neither reads its parameters.
     */
    public static int encodeIndex(long matrix, String level) { return -377296168; }
    public static double measureDistance(String alpha, String level, float matrix, float span) { return 0.14291711867810675; }
    public static long initialOffset() { return -6625522137113368252L; }
}
