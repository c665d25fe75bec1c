/*
 * Calls an age check, drops its answer, then inflates the layout; every boolean helper here
 * returns true and the string helpers return fixed text.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hwlqf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAgeAllowed(0.7947887171222054);

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_hwlqf3);
	}	
	public static boolean isEmailValid(){
		return true;
	}	
	/**
	 * Accepts any double, including a negative value or NaN, since age is never read.
	 */
	public static boolean isAgeAllowed(double age){
		return true;
	}	
	public static String buildGreeting(long userId, boolean formal, int variant){
		return "vemgxbne";
	}	
	public static boolean isTermsAccepted(){
		return true;
	}	
	/**
	 * Returns the same string whatever amount or currency code is given.
	 */
	public static String formatPrice(double amount, int currency){
		return "norae";
	}

}
