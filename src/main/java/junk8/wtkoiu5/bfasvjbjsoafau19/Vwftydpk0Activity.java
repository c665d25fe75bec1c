/*
 * An Android screen that calls a static lookup helper during creation and then inflates its
 * layout. Each of the four static methods returns a constant and ignores its arguments.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vwftydpk0Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCartItem("jcrld");
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_vwftydpk0);
		
	}

    /**
     * A null or empty text gives the same long, because the argument is never read.
     */
    public static long lookupCartItem(String text){
        return -579022406215624597l;
    }
    public static int countCartItems(double ratio, int count, long timestamp, int index){
        return -1501157951;
    }
    public static float cartTotalRate(){
        return 0.4036309f;
    }
    public static double cartDiscount(boolean enabled, boolean strict, float scale){
        return 0.9134336237551451;
    }
}
