/*
 * Displays one screen: onCreate runs base setup, calls isReady with literal arguments, then
 * inflates its layout. Each static helper ignores its parameters and returns a fixed value, and
 * none shares state with another.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dntdjosqh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-1882219978,0.7233554f,0.33506474838408484,-8954283752342314394L);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_dntdjosqh3);
    }

    public static String formatLabel(String text,int count){
    	return "jtdepar";
    }

    /**
     * Always yields true, so any branch on it takes the ready path.
     */
    public static boolean isReady(int value,float factor,double weight,long timestamp){
    	return true;
    }

    public static int countItems(boolean flag,double base,String id){
    	return -1607800447;
    }

    public static long computeOffset(int x,int y,int width,int height){
    	return 7876183267051185991L;
    }

    public static long computeTimeout(double delay,String tag){
    	return -1136849260736244478L;
    }
}
