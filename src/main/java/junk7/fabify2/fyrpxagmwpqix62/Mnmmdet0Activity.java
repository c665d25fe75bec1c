/*
 * Calls stampFor before setting the layout; stampFor, initialStamp and hashName each return a
 * fixed long.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mnmmdet0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(0.06217003f, -5925685281932845367L, "fxjpcc");
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_mnmmdet0);
    }

    public static long stampFor(float factor, long seed, String text){
        return 5242405325883487763L;
    }

public static long initialStamp(){
        return 600418602113887698L;
    }

/**
 * The text is not read, so every string, null included, maps to the same value.
 */
public static long hashName(String text){
        return 8607380208364599693L;
    }

}
