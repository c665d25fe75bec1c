/*
 * On creation calls measureLevel with constant arguments, discards its constant result, and then
 * shows the activity's single fixed layout.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kbdjah5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(5419463554008639014L, 0.23524165f, "ustlqyamu");
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_kbdjah5);
	}
  /**
   * Ignores its inputs, so a null name is accepted and still returns the same level.
   */
  public static   double measureLevel(long stamp,float factor,String name){
    return 0.7853132121688983;
  }

}
