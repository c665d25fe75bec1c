/*
 * Calls toRatio before setting the layout; toRatio, hashLabels and computeDelay each return a
 * fixed literal and ignore their inputs.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tslsy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(184937746);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_tslsy8);
    }

    public static float toRatio(int index){
        return 0.9576851f;
    }
/**
 * Null or empty strings give the same result, since none of the three strings is read.
 */
public static int hashLabels(String token, String salt, int index, String label){
        return 472255849;
    }
public static long computeDelay(int count, boolean flag, float rate){
        return -4311116736691861387L;
    }

}
