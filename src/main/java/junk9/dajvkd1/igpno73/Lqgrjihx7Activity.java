/*
 * Displays one fixed layout when created, first calling mapCode with a constant code and dropping
 * the result, and each helper returns a literal without keeping any state.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lqgrjihx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapCode(1660802803);
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_lqgrjihx7);
	}
  public static   boolean isReady(double  level){
    return false;
  }
  /**
   * Every code maps to the same value: for example, both 0 and 1660802803 give 12493384.
   */
  public static   int mapCode(int code){
    return 12493384;
  }
  public static   long deriveToken(boolean flag,float factor){
    return -2308026291901155338L;
  }

}
