/*
 * An Android screen that makes one static scoring call, discards its constant result, and shows
 * its layout. All four helpers return fixed values whatever they are given, null text included.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oocnpapb13Activity extends Activity {

  public static final boolean isAllowed(long millis, String text, boolean flag){
        return false;
    }

  public static final int getSlot(double value, String text, int count){
        return -13466951;
    }

  public static final int getCode(int count, String text, float factor, double value){
        return -1540259849;
    }

  public static final double computeScore(double value, boolean first, int count, boolean second){
        return 0.22212448995424883;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The score returned here is the same constant for any inputs.
    computeScore(0.07828352544719608, true, 646673430, true);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_oocnpapb13);  }

}
