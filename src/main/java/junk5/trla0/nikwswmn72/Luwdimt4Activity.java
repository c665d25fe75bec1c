/*
 * Calls an invoice helper with a price, tax, country and quantity, ignores the result, then
 * inflates the layout.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Luwdimt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		issueInvoice(0.19384813f, -5624804304324929062L, "koxh", -129676994);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_luwdimt4);
	}	
	/**
	 * Every argument is unused; the return value is a constant.
	 */
	public static int issueInvoice(float price, long tax, String country, int quantity){
		return -338856005;
	}

}
