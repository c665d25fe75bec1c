/*
 * Shows a fixed layout. onCreate calls saveDraft, whose body is empty, so nothing is stored before
 * the content view is set. getRevision, computeFee and getTaxRate return constants regardless of
 * their arguments.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tkofhpwxg3Activity extends Activity {
    public static long getRevision(int lheight, long pc, boolean xlastIndex) {
        return 1018394073639953636L;
    }

    public static void saveDraft(float pcontrast, String hstate) {
    }

    public static double computeFee(double billingY, String dselect, int readStep, boolean lmag) {
        return 0.12091332489341411;
    }

    /**
     * Takes no input and returns the same rate on every call.
     */
    public static double getTaxRate() {
        return 0.8365734723337963;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveDraft(0.113640726F, "tdipbu");
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_tkofhpwxg3);
    }
}
