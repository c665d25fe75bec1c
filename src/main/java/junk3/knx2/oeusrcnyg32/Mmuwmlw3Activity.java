/*
 * An Android screen that makes one static revision lookup before setting its layout; the getters
 * return constants, and the flush step is empty.
 */
package junk3.knx2.oeusrcnyg32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mmuwmlw3Activity extends Activity {

  public static final void flush(){}

  public static final int getLimit(){
        return 1038481303;
    }

  public static final float getMargin(boolean flag, double first, double second){
        return 0.079968095F;
    }

  public static final long getRevision(boolean flag, String text, int count, float factor){
        return 6683985612233455456L;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The negative count passes through unchecked, as no argument is read.
    getRevision(true, "yjog", -2032858337, 0.90550965F);
    setContentView(R.layout.junk3_knx2_oeusrcnyg32_activity_mmuwmlw3);  }

}
