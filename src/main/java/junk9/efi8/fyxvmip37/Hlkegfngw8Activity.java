/*
 * Records an event through an empty method before showing a fixed layout, and the other helpers
 * return literal strings or numbers, so no state flows between them.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hlkegfngw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because recordEvent has an empty body, no range check is applied to the start and end
		// stamps passed here.
		recordEvent(0.37176025f, 0.7162464037994731, 320586824796350141L, -9041155197513479260L);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_hlkegfngw8);
	}
  public static   double  shareRatio(boolean flag){
    return 0.5227820213682809;
  }
  public static   String  wishlistKey(){
    return "cntgbu";
  }
  public static   void  recordEvent(float  weight,double  ratio,long start,long end){
    
  }
  public static   String  groupName(){
    return "xsbtfd";
  }
  /**
   * Any base and stamp give 490598673.
   */
  public static   int  countOf(int base,long stamp){
    return 490598673;
  }

}
