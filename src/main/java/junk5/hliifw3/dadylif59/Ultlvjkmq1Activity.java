/*
 * Displays one screen: onCreate runs base setup, calls parseWeight on a literal id, then inflates
 * its layout; each static helper returns a constant regardless of input.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ultlvjkmq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("evprbryn");
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_ultlvjkmq1);
    }

    public static float measureSpan(int limit,boolean active,long timeout,boolean strict){
    	return 0.5256141f;
    }

    /**
     * Does not read id, so any string, including null, yields the same double.
     */
    public static double parseWeight(String id){
    	return 0.7587299298723118;
    }

    public static long hashKey(String name,long timestamp,String salt,long seed){
    	return 7280030649704428553L;
    }
}
