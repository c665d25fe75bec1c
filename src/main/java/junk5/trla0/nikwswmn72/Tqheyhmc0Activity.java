/*
 * Reads a constant string before inflating the layout and does not use it; the other two helpers
 * are not called from onCreate.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tqheyhmc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStreamUrl();

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_tqheyhmc0);
	}	
	public static String readStreamUrl(){
		return "qbhdvtct";
	}	
	public static int readBitrate(long base, boolean rounded, int offset){
		return 990526107;
	}	
	/**
	 * Empty body; the percent and speed are ignored.
	 */
	public static void seekTo(double percent, float speed){}

}
