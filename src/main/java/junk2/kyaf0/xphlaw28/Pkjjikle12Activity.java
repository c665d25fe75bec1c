/*
 * An Android activity that inflates its layout, then calls applyTheme, which does nothing; the
 * source, priority and support helpers return constants.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pkjjikle12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_pkjjikle12);
        applyTheme("akrrbbfin", 0.1199643F);
    }

    public static String getSource() {
        return "kepodu";
    }

    public static int getPriority() {
        return 400942945;
    }

    /**
     * Always false; limit may be null because it is never read.
     */
    public static boolean isSupported(String limit, boolean weight) {
        return false;
    }

    /**
     * Empty body, so the layout is not restyled.
     */
    public static void applyTheme(String queue, float layer) {}
}
