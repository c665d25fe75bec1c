/*
 * Creates an activity that displays one fixed layout, after first calling a helper that returns a
 * constant ratio and keeps nothing.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gaycneq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but readRatio only returns a literal, so moving the call
		// after it would not change what appears.
		readRatio();
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_gaycneq2);
	}
  public static   double readRatio(){
    return 0.7372893949319524;
  }
  /**
   * Returns the same long for every combination of inputs.
   */
  public static   long computeStamp(float factor,long base,boolean first,boolean second){
    return 2794888768685051860L;
  }
  public static   void storeEntry(double  ratio,long stamp,String name){
    
  }
  public static   boolean checkName(String name){
    return true;
  }
  public static   float scaleValue(float factor,long stamp){
    return 0.51293796f;
  }

}
