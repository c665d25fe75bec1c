/*
 * Sets the layout and then calls adjustPair; both static methods, applyFlag and adjustPair, have
 * empty bodies, so the calls change no state and return nothing.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uuhrcerq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_uuhrcerq5);
        adjustPair(0.9815035955451383, 0.2456340909523892, true);
    }

    public static void applyFlag(int index, boolean flag){
        
    }public static void adjustPair(double score, double weight, boolean flag){
        
    }

}
