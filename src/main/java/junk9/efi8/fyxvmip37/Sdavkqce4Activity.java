/*
 * Reads a constant queue size on creation, drops it and shows a fixed layout, and the helpers hold
 * no state and return literals.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sdavkqce4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queueSize();
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_sdavkqce4);
	}
  public static   boolean isOpen(){
    return false;
  }
  /**
   * The factor, name and stamp do not influence the start returned.
   */
  public static   long  windowStart(float  factor,String name,long stamp){
    return -6698788013631933488L;
  }
  public static   int  queueSize(){
    return 1985753960;
  }

}
