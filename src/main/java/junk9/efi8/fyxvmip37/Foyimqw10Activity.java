/*
 * Calls finalizeOrder, whose body is empty, and then shows a fixed layout, and because each
 * pricing helper returns a literal, no result depends on prices, regions or flags.
 */
package junk9.efi8.fyxvmip37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Foyimqw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finalizeOrder();
      setContentView(R.layout.junk9_efi8_fyxvmip37_activity_foyimqw10);
	}
  public static   float  discountRate(double  total,float  percent){
    return 0.694483f;
  }
  /**
   * Any region, including null, yields the same rate.
   */
  public static   double  taxFor(String region){
    return 0.2376916738667394;
  }
  public static   String  receiptNote(int count,boolean paid){
    return "eowkr";
  }
  /**
   * The quantity and both flags leave the result unchanged, and a price of zero gives the same
   * total.
   */
  public static   long  totalCents(double  price,double  quantity,boolean taxed,boolean discounted){
    return -5744649521434275073L;
  }
  public static   void  finalizeOrder(){
    
  }

}
