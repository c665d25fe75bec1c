/*
 * onCreate calls computeScore, drops the score, then sets the layout. computeScore and
 * getTimestamp return fixed values no matter what they are passed.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Noyatwnyp4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, 7169077475041961581L, 0.11662331886493393, true);
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_noyatwnyp4);
    }

    public static double computeScore(boolean sprint, long rconditional, double stimer, boolean lcapabilities) {
        return 0.06935632183099194;
    }

    /**
     * The value is a constant, so repeated calls never differ.
     */
    public static long getTimestamp(float lhandler) {
        return 4328489380445146805L;
    }
}
