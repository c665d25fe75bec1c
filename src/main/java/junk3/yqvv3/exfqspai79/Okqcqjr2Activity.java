/*
 * Sets its layout and then calls computeProgress, discarding the result. The method returns the
 * same constant for any combination of inputs, including a null string.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Okqcqjr2Activity extends Activity {
    public static double computeProgress(double cchoose, long eblock, int linput, String lretry) {
        return 0.8756959801618366;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_okqcqjr2);
        computeProgress(0.6519444313658553, 8878831222972454197L, -1147149265, "inpclnpl");
    }
}
