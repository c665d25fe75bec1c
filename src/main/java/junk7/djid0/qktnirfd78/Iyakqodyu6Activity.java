/*
 * Calls pickStamp with fixed arguments, then inflates the layout; every static helper returns a
 * single literal, so results never depend on index, timestamp, rate or flag.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iyakqodyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickStamp(1825459633, false, -5753927340233584964L, 0.04438156f);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_iyakqodyu6);
    }

    public static boolean shouldRetry(double score, float rate, boolean flag, float offset){
        return false;
    }
/**
 * Takes no arguments and always gives the same count.
 */
public static int defaultCount(){
        return 160282309;
    }
public static long pickStamp(int index, boolean flag, long timestamp, float rate){
        return -3952077320430975305L;
    }
public static float averageRatio(int index, double score, double weight, boolean flag){
        return 0.6304606f;
    }
/**
 * No arithmetic is done on count or timestamp, so no overflow is possible.
 */
public static long accumulateTotal(int count, int index, long timestamp){
        return -8170655705768927848L;
    }

}
