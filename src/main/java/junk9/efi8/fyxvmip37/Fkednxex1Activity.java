/*
 * On creation resolves an index from constant values, drops it and shows a fixed layout, and the
 * two helpers return literals that do not depend on their arguments.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fkednxex1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveIndex("rpouqfalw", 0.22216904f, -300196285, "wrjgtkom");
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_fkednxex1);
	}
  /**
   * The key, weight, offset and fallback do not affect the result, so every call gives 1484980462.
   */
  public static   int  resolveIndex(String key,float  weight,int offset,String fallback){
    return 1484980462;
  }
  public static   double  rateFor(double  base,String from,String to){
    return 0.1223651193283869;
  }

}
