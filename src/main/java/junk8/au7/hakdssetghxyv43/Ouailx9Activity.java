/*
 * Calls buildMessage with fixed arguments before setting the layout; the helper returns one string
 * whatever it gets.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ouailx9Activity extends Activity {
    
        /**
         * Start may exceed end, as in onCreate, without any check or change to the result.
         */
        public static String buildMessage(float weight, long start, long end) {
        return "ofairdggin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.45410436F, -2734241652864169127L, -4062341732193547785L);
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_ouailx9);
    }
}
