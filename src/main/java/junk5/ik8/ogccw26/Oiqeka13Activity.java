/*
 * Displays one screen whose onCreate inflates its layout first and only then calls calcRatio; both
 * static helpers return constants regardless of their arguments.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oiqeka13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_oiqeka13);
        calcRatio(0.68755364f,8074758091094722491L);
    }

    /**
     * The same double comes back for any threshold and seed.
     */
    public static double calcRatio(float threshold,long seed){
    	return 0.12070228702622499;
    }

    public static String formatCaption(long hash,boolean strict,double weight,double count){
    	return "encpm";
    }
}
