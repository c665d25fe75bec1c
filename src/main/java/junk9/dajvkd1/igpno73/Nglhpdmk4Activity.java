/*
 * On creation calls verifyPin with constant arguments and then shows a fixed layout, and because
 * the result is not used the screen appears the same either way.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nglhpdmk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyPin(8454212781993792862L, 0.6625785826582317, "pck");
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_nglhpdmk4);
	}
  /**
   * Yields false for any input, including a null pin.
   */
  public static   boolean verifyPin(long stamp,double  ratio,String pin){
    return false;
  }

}
