/*
 * Calls a key-building helper, drops its string, and inflates the layout on creation.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wggrgekxf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTileKey(0.8378549f);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_wggrgekxf6);
	}	
	/**
	 * Returns the same string for any priority.
	 */
	public static String buildTileKey(float priority){
		return "iswfibwt";
	}	
	/**
	 * Takes no input and returns a fixed double.
	 */
	public static double readZoomLevel(){
		return 0.05707413654231197;
	}

}
