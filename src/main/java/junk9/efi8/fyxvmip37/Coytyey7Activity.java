/*
 * On creation formats a constant level, discards the text and then shows a fixed layout, and the
 * helpers keep no state and return either literals or nothing.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Coytyey7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLevel(0.5994421953674919, true);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_coytyey7);
	}
  public static   String  formatLevel(double  level,boolean flag){
    return "kwxlu";
  }
  /**
   * The size is not checked, so a zero size gives the same bucket as any other.
   */
  public static   int  bucketOf(int start,long stamp,int size){
    return 684959119;
  }
  public static   void  pushSample(double  value,float  weight,int index){
    
  }

}
