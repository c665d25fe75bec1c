/*
 * Displays one screen whose onCreate only runs base setup and inflates its layout; the three
 * static helpers return fixed values and are not called here.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Egxbv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_egxbv7);
    }

    /**
     * Returns the same long whatever name, tag or seed; null strings are not dereferenced.
     */
    public static long mixHash(String name,String tag,int seed){
    	return 7131693257717767867L;
    }

    public static String labelFor(long count){
    	return "ibqkbksp";
    }

    public static float sampleWeight(){
    	return 0.046271145f;
    }
}
