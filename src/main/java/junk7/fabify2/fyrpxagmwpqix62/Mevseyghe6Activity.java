/*
 * Passes a float and three longs to recordSample, whose body is empty, then inflates the layout;
 * nothing is stored.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mevseyghe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.29543418f, -7257121387375555111L, 7454653163550155702L, -5281102255944636948L);
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_mevseyghe6);
    }

    public static void recordSample(float base, long first, long second, long third){
        
    }

}
