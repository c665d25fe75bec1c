/*
 * Inflates the layout first and then calls normalizeLevel; selectIndex, baseCode and
 * normalizeLevel each return one fixed value.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uooppd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_uooppd4);
        normalizeLevel(4451212390113860423L);
    }

    /**
     * A count of zero or below is accepted, as count is not used for any bound.
     */
    public static int selectIndex(long seed, int count){
        return 1400638293;
    }

    public static int baseCode(){
        return -125070252;
    }
public static float normalizeLevel(long seed){
        return 0.040542483f;
    }

}
