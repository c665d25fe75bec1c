/*
 * Calls stampFor with constant arguments before showing the activity's fixed layout, and each of
 * the four static helpers returns a literal regardless of input, so calling them never alters the
 * view.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bydrwksvw11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampFor(0.14030671f, "fvqfd", false);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_bydrwksvw11);
	}
  public static   long  stampFor(float  factor,String name,boolean flag){
    return 5305321154938039743L;
  }
  /**
   * The low and high bounds are not compared, so swapped bounds give the same slot.
   */
  public static   int  pickSlot(float  low,boolean flag,float  high,double  ratio){
    return 441741093;
  }
  public static   String  describeFlag(boolean flag){
    return "pbpy";
  }
  /**
   * Any index, whether negative or out of range, gives the same title.
   */
  public static   String  titleFor(int index){
    return "ltrfj";
  }

}
