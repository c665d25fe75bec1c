/*
 * Sets a fixed layout first and then computes a stamp from constant values without keeping it, and
 * the four helpers read no parameters and return literals.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gmfwwqedx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_efi8_fyxvmip37_activity_gmfwwqedx3);
		// Placed after setContentView, but stampOf has no effects, so the two calls could be
		// swapped.
		stampOf("lvrpxwo", 0.8972759799106192);
	}
  public static   long  stampOf(String name,double  ratio){
    return -5802786129770325624L;
  }
  public static   double  baseRate(){
    return 0.13317750831525443;
  }
  /**
   * The flag and stamp do not change the factor returned.
   */
  public static   float  adjustFactor(String name,float  factor,boolean flag,long stamp){
    return 0.18017119f;
  }
  public static   String  labelFor(float  value){
    return "kjswlyhbc";
  }

}
