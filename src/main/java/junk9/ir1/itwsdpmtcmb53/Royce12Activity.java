/*
 * Shows a fixed layout and calls no helper from onCreate; labelArchive and measureSize each return
 * one constant and ignore their arguments.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Royce12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_royce12);
    }

    public static java.lang.String labelArchive(double design, long lane) {
        return "cumeg";}

    /**
     * Same double whatever count, position, duration and list hold.
     */
    public static double measureSize(boolean count, int position, float duration, int list) {
        return 0.5494523309383629;}
}
