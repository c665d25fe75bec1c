/*
 * Checks a flag for a fixed id, then shows the layout; the check always passes and changes
 * nothing.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rwfylfpr8Activity extends Activity {
    
        /**
         * Any id, negative ones too, gives true.
         */
        public static boolean checkFlag(int id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-730384982);
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_rwfylfpr8);
    }
}
