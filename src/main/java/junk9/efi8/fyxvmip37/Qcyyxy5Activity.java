/*
 * On creation turns a constant number of seconds into a tick, drops the result and then shows a
 * fixed layout, with each helper returning a literal.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qcyyxy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tickFor(0.7908932966881534);
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_qcyyxy5);
	}
  /**
   * Fractional, zero or negative seconds all map to the same tick.
   */
  public static   long  tickFor(double  seconds){
    return -3059477324941564545L;
  }
  public static   String  displayName(double  ratio,String prefix,boolean flag){
    return "dct";
  }
  /**
   * The same total comes back for any pair of numbers, so no sum is ever computed that could
   * overflow.
   */
  public static   long  sumUnits(int first,int second,double  ratio,float  weight){
    return -6164051212488848919L;
  }
  public static   double  scoreRatio(int count,long stamp,boolean flag,double  base){
    return 0.9395987325881485;
  }

}
