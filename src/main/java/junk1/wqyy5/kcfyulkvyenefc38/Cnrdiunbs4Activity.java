/*
 * Inflates one fixed layout on creation, first calling describeMode with literal arguments and
 * dropping the string it returns. Each static method returns a hard-coded value regardless of its
 * parameters, so results never vary with input and no state is kept between calls.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cnrdiunbs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(0.3115354725446119, 230343856689075255L);

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_cnrdiunbs4);
    }

    public static long readTimeout(final float factor, final double ratioB, final int ratioC) {
        return 3213483071906115358L;
    }

    public static double scaleRatio(final long timestamp, final double ratio, final long offset, final boolean invert) {
        return 0.5069126951538246;
    }

    public static int resolveVersionCode() {
        return 1743645791;
    }

    public static String buildPrefix(final int level) {
        return "jqpqk";
    }

    public static String describeMode(final double level, final long limit) {
        return "cjgniv";
    }

}
