/*
 * Displays one screen whose onCreate inflates its layout, then calls findSlot with literal
 * arguments; the three static helpers return constants regardless of what is passed.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xxekim11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_xxekim11);
        findSlot(-611820747,0.06006419325902923,0.738409191027264);
    }

    public static int findSlot(int index,double ratio,double scale){
    	return -1852677493;
    }

    /**
     * Returns one fixed double; type and id are not dereferenced, so null is accepted.
     */
    public static double measureScore(String type,int count,float level,String id){
    	return 0.45201267290314673;
    }

    public static int computeWidth(float threshold,long total,long delay,int total2){
    	return -1051605197;
    }
}
