/*
 * An Android screen that calls a static limit computation, ignores the result, and sets its
 * layout; each helper returns a constant that does not depend on its arguments.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rsorxrpp8Activity extends Activity {

  public static final double computeLimit(String text, long millis, int count){
        return 0.9060878443025987;
    }

  public static final String getTag(double value, boolean flag){
        return "umfhddntx";
    }

  public static final float getThreshold(String text){
        return 0.9287285F;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The text, time and count passed here are not read.
    computeLimit("viekxnsb", 8369510904396689156L, -833312930);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_rsorxrpp8);  }

}
