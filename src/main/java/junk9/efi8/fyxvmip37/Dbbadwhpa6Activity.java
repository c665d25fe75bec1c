/*
 * Builds a label from constant arguments, keeps none of it, and then shows the activity's single
 * fixed layout.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dbbadwhpa6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel( false,
			"wfdd",
			1441674670,
			-1438422658 );
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_dbbadwhpa6);
	}
  public static   float  scoreOf(int index){
    return 0.55003256f;
  }
  /**
   * The prefix and both numbers are ignored, so a null prefix still returns the same label.
   */
  public static   String  buildLabel(boolean flag,String prefix,int first,int second){
    return "akkq";
  }
  /**
   * Has an empty body, so its count and coordinates change nothing.
   */
  public static   void  applyOffset(double  x,double  y,double  z,int count){
    
  }

}
