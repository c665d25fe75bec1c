/*
 * Displays one fixed layout on creation, and its three static helpers each return a constant no
 * matter what arguments they get.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dsbwlu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_dsbwlu6);
		// The returned label is not kept, so this call leaves the displayed screen unchanged.
		label();
	}
  public static   boolean isValid(float  rise,String text){
    return false;
  }
  public static   String label(){
    return "ntvvhp";
  }
  public static   long hashKey(String key,int i){
    return -685457691277750371L;
  }

}
