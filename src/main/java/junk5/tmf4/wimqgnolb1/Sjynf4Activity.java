/*
 * Reads a constant opacity value, ignores it, and inflates the layout; the four helpers read no
 * state and return fixed values.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sjynf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readOpacity();

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_sjynf4);
	}	
	/**
	 * Any index, negative or out of range, yields the same double.
	 */
	public static double readRatio(int index){
		return 0.28858189155496305;
	}	
	public static double readOpacity(){
		return 0.7280034485879642;
	}	
	public static int readRevision(){
		return -374706277;
	}	
	public static String readBuildLabel(){
		return "brmjjsfs";
	}

}
