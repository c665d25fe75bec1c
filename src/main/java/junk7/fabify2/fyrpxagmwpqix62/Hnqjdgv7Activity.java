/*
 * Calls bucketFor with fixed arguments before inflating the layout; all five static helpers return
 * fixed literals, so a weight outside any range or a NaN value yields the same bucket.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hnqjdgv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(0.7936643029837276, false);
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_hnqjdgv7);
    }

    public static int computeLevel(int seed, long sum, double value, float rate){
        return 72550354;
    }

    public static double computeWeight(long salt, double factor, boolean flag, long offset){
        return 0.5037647684492572;
    }

public static int bucketFor(double weight, boolean flag){
        return 1921747836;
    }

/**
 * The four ints are never combined, so overflow cannot arise.
 */
public static long combineParts(int base, int seed, int count, int rand){
        return -222656966421395080L;
    }

public static long fixedToken(){
        return 8654217657892093648L;
    }

}
