/*
 * Calls a checksum helper before inflating the layout and discards its value; the five static
 * helpers each return a fixed string, float or long and share no state.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pyqvs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveChecksum(0.9345599380232531, -4872728896106532889L, 5696308746949273856L, true);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_pyqvs2);
	}	
	public static String labelFor(long id, float score){
		return "khbln";
	}	
	public static float readZoom(String id, float base){
		return 0.805575f;
	}	
	/**
	 * No hashing is done: the value, seed, extra and sign flag do not affect the result.
	 */
	public static long deriveChecksum(double value, long seed, long extra, boolean negative){
		return -2681271763146682108L;
	}	
	/**
	 * A zero total causes no division by zero, because neither argument is read.
	 */
	public static String buildCaption(float progress, float total){
		return "xxclwv";
	}	
	public static float readThumbScale(double ratio, String suffix){
		return 0.8963002f;
	}

}
