/*
 * Displays one resource layout as an activity screen, and onCreate calls shiftLong once before
 * setting the layout. The other helpers return fixed literals, except pingVoid, which does
 * nothing.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yicxvnh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        long yicxvnh2Long = Yicxvnh2Activity.shiftLong(-6011713986219577854L);
        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_yicxvnh2);
    }

    /**
     * Returns the same long whatever value is passed, so no input can overflow or change the
     * result.
     */
    public static long shiftLong(long buzzToughIndianBurrito) {
        return -6017810764394840216L;
    }

    public static int rankInt(int baseRank, long paddleSweeten4daybreak, double adoptBorderNosey0Operative) {
        return -393415846;
    }

    public static double rateDouble() {
        return 0.6045450027240964;
    }

    public static int quotaInt(float airyYodelKiki, boolean aliveSwordtail0, int loftyCrepeTerm1) {
        return -357605328;
    }

    public static void pingVoid(String lowSof) {

    }
}
