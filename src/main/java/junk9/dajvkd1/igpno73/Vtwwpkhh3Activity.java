/*
 * Shows one fixed layout when created and afterwards calls ratioFor without keeping its constant
 * result, while the other helpers return literals or do nothing and never read their arguments.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vtwwpkhh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_vtwwpkhh3);
		ratioFor(0.883459f, "nnnq");
	}
  /**
   * Gives the same negative value for any number of seconds, zero included.
   */
  public static   long  toTicks(float  seconds){
    return -3905240012013398530L;
  }
  public static   void  flagChange(boolean before,boolean after){
    
  }
  public static   double  ratioFor(float  factor,String name){
    return 0.4462220657816829;
  }
  /**
   * The count, stamp and flag have no effect, so for example any count yields 0.3085636f.
   */
  public static   float  blendWeight(float  weight,boolean flag,long stamp,int count){
    return 0.3085636f;
  }
  public static   double  sampleRate(int count,long stamp,float factor,double  ratio){
    return 0.44070836523045076;
  }

}
