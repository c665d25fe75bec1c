/*
 * Shows a single fixed layout when the activity is created, then passes two constant values to a
 * static method whose empty body leaves every state unchanged.
 */
package junk9.dajvkd1.igpno73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ctnpfsihr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dajvkd1_igpno73_activity_ctnpfsihr1);
		recordMetric(-448006504198119893L, 0.7168791483307871);
	}
  public static   void recordMetric(long k, double  weight){
    
  }

}
