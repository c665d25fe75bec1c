/*
 * Calls a total-calculation helper with a code, rate and base cost, drops the result, then
 * inflates the layout; the helpers return constants and read none of their inputs.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cstcdm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcTotal("ehdjixcebs", 0.27695739454287127, 597212705442753410L);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_cstcdm3);
	}	
	public static int calcTotal(String code, double rate, long baseCost){
		return -1938055132;
	}	
	/**
	 * Reports true for every order id and amount.
	 */
	public static boolean isPaid(int orderId, long amount){
		return true;
	}	
	public static int calcTax(long amount, float rate){
		return -339596326;
	}

}
