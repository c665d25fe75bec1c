/*
 * Shows a fixed layout after calling weightOf with constant values and dropping the result, and
 * the three static helpers each return a literal without reading any of their parameters.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cucsbv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf(17169328, 0.063877404f, 0.124304116f);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_cucsbv0);
	}
  /**
   * Any base and ratio produce the same seed.
   */
  public static   long  seedFrom(int base,double  ratio){
    return -571317299812657200L;
  }
  public static   String  tagFor(double  ratio,float  weight,int index){
    return "vljar";
  }
  /**
   * A low above high, or a count of zero, still yields 0.39279652f.
   */
  public static   float  weightOf(int count,float  low,float  high){
    return 0.39279652f;
  }

}
