/*
 * Shows a fixed layout on creation, just after passing constant values to dispatchTick, whose
 * empty body leaves every state unchanged.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tclpt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchTick(845377953, 0.03622089311352572, 0.5748818499618832);
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_tclpt0);
	}
  public static   void dispatchTick(int tick,double  start,double  end){
    
  }

}
