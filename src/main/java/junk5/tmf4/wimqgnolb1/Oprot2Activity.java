/*
 * Calls a code-mapping helper before inflating the layout and discards what it returns; each
 * helper returns a fixed value or does nothing, and the class holds no fields, so no state is
 * shared.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oprot2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapCode(2850393028503826917L, "ohmkghmb", -1947317348, "vquvmue");

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_oprot2);
	}	
	/**
	 * Returns one int regardless of the ids, name or count passed.
	 */
	public static int mapCode(long starId, String starName, int planetCount, String catalogId){
		return 599758468;
	}	
	public static void trackView(float azimuth, double elevation){}	
	public static double readDensity(){
		return 0.93456045253787;
	}	
	/**
	 * False in every case, whatever the two sizes and flags.
	 */
	public static boolean isCompact(float small, float large, boolean enabled, boolean smallScreen){
		return false;
	}	
	public static long readSeed(){
		return -1819593882526433002L;
	}

}
