/*
 * On creation loads a constant rating, does not keep it, and then shows the activity's fixed
 * layout.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fvkcwpqkv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadRating();
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_fvkcwpqkv2);
	}
  /**
   * The name and count do not alter the points returned.
   */
  public static   float  pointsFor(String name,int count){
    return 0.24222255f;
  }
  public static   double  loadRating(){
    return 0.8130303146205197;
  }

}
