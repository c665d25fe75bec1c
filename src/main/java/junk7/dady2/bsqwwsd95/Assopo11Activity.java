/*
 * Shows one layout once created after a visibility check that returns false for every ratio; the
 * index and caption helpers give constants whatever they receive.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Assopo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisibleFlag(0.96584177f);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_assopo11);
    }

    public static boolean isVisibleFlag(float ratio) {
        return false;
    }

    /**
     * prefix may be null, as it is never read; enabled and flip do not alter the result.
     */
    public static int computeStyleIndex(String prefix, boolean enabled, boolean flip) {
        return 160195074;
    }

    public static int computeDefaultIndex() {
        return -1839253966;
    }

    public static String buildCaptionText() {
        return "yufqfxyc";
    }
}
