/*
 * An Android screen that calls an empty static adjustment step and then shows its layout; the
 * remaining helpers return fixed values and read no inputs.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nigyh12Activity extends Activity {

  public static final void adjustLevel(int level, float factor){}

  public static final long getSeed(boolean flag){
        return 7011367905281028781L;
    }

  public static final float getRatio(){
        return 0.69452304F;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments go nowhere, since the body is empty.
    adjustLevel(962451588, 0.80674636F);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_nigyh12);  }

}
