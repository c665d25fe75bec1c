/*
 * Displays one screen whose onCreate inflates its layout, then passes literal values to
 * applySettings. Five static helpers follow: applySettings has an empty body, and the others
 * return constants regardless of their arguments.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vulgtrap3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_vulgtrap3);
        applySettings(-7652872396645367790L,-1312637341,false,399686401);
    }

    public static int getLimit(){
    	return -101700039;
    }

    /**
     * Stores nothing, so the settings passed in have no effect.
     */
    public static void applySettings(long delay,int flag,boolean type,int level){

    }

    public static double calcDistance(float limit,float offset,double ratio,String tag){
    	return 0.12049756671686507;
    }

    public static long computeTotal(int count,long delay,boolean strict){
    	return -7598240283148256218L;
    }

    public static int getCount(){
    	return 820844477;
    }
}
