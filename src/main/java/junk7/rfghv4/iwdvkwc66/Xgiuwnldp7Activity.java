/*
 * Displays one resource layout as an activity screen after calling tokenLong, which ignores its
 * two strings and its double and returns a fixed long.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xgiuwnldp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long xgiuwnldp7Long = Xgiuwnldp7Activity.tokenLong("rkdsuxbwab",0.09034185806354966,"ubf");
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_xgiuwnldp7);
    }

    /**
     * Returns the same long on every call.
     */
    public static long tokenLong(String chaseMetalEnergetic,double zestyCheapGroup,String vividDecayValiantB0) {
        return -428861882108036236L;
    }
}
