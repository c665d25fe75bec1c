/*
 * Sets a fixed layout on creation after calling a helper that yields a constant weight, and the
 * other static helpers also return fixed values or do nothing, with no state shared between them.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hlrtonese8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentWeight();
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_hlrtonese8);
	}
  /**
   * The result does not depend on any argument, so a null string gives the same cost.
   */
  public static   double estimateCost(String s,boolean flag,double  rate,long amount){
    return 0.2802720832343121;
  }
  public static   double currentWeight(){
    return 0.7337766487048292;
  }
  public static   boolean matchesTerm(double  score,String term,boolean strict){
    return false;
  }
  public static   void logRange(double  low,double  high){
    
  }
  public static   int countItems(long start,float factor,long end){
    return -856229963;
  }

}
