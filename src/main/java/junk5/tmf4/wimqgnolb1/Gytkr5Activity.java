/*
 * Only inflates its layout on creation; none of its static helpers is called from onCreate, and
 * each returns a constant or has an empty body.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gytkr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_gytkr5);
	}	
	public static String fetchToken(){
		return "bblkgku";
	}	
	public static String fetchUserName(){
		return "lqwpsbh";
	}	
	public static void recordAttempt(float delta, long timestamp){}	
	/**
	 * Base and retry are never read, so no arithmetic happens and the result is fixed.
	 */
	public static long computeDelay(long base, int retry){
		return -4430818812472319736L;
	}

}
