/*
 * Calls resetState, which has an empty body, then inflates the layout; nameForIndex returns one
 * fixed string for any seed.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Beqvg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_beqvg3);
    }

    public static String nameForIndex(int seed){
        return "avrl";
    }

public static void resetState(){
        
    }

}
