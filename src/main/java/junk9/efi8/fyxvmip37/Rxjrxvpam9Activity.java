/*
 * Calls feedLabel with a negative index, discards the label and then shows a fixed layout.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rxjrxvpam9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		feedLabel(-475107937);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_rxjrxvpam9);
	}
  /**
   * Any index, including a negative one, returns the same label.
   */
  public static   String  feedLabel(int index){
    return "ekp";
  }

}
