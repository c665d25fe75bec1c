/*
 * Runs isValidName on a fixed string and then inflates the layout; no field is read or written.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jdaxhkia5Activity extends Activity {
    
        public static int getLimit() {
        return 398829421;
    }
    
        /**
         * Reports true for every name, null included, since the argument is never read.
         */
        public static boolean isValidName(String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("iggnfak");
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_jdaxhkia5);
    }
}
