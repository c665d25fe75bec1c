/*
 * Calls an item-adding helper, keeps nothing from it, and inflates the layout; the class holds no
 * fields, so nothing is stored between calls.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eoxibjj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addItem("iuy", true, "ruy", 1273822536103027526L);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_eoxibjj5);
	}	
	/**
	 * Returns one int for any name, tag or priority; neither string is read.
	 */
	public static int addItem(String name, boolean taxable, String tag, long priority){
		return -1629563977;
	}	
	public static float readDiscount(){
		return 0.70241004f;
	}	
	/**
	 * Gives the same result for any set string and factor.
	 */
	public static int countItems(String set, float factor){
		return -1138695697;
	}	
	public static String readCurrency(){
		return "owmjlpoa";
	}	
	public static int readQuantity(){
		return -1625224876;
	}

}
