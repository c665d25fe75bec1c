/*
 * Calls isEnabled before inflating the layout; isEnabled and matchesPair always return true and
 * renderText a fixed string, independent of their parameters.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hpwdescpc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_hpwdescpc8);
    }

    public static boolean isEnabled(){
        return true;
    }

/**
 * A null key or value still yields true.
 */
public static boolean matchesPair(String key, String value, long seed, long amount){
        return true;
    }
public static String renderText(float rate, long stamp, float factor){
        return "lhkvaotfp";
    }

}
