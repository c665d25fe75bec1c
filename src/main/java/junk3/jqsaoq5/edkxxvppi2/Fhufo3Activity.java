/*
 * An Android screen that shows its own layout on creation; its static helpers return fixed
 * constants and read none of their arguments, so every input, null included, gets the same answer.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fhufo3Activity extends Activity {

  public static final boolean isValid(int count, String text){
        return true;
    }

  public static final String getLabel(boolean flag){
        return "ujvfxmxv";
    }

  public static final long getDuration(String text, double value, boolean flag){
        return 3178748575587474863L;
    }

  public static final boolean isEnabled(int count){
        return true;
    }

  public static final double computeRatio(double value, String first, String second, String third){
        return 0.37556000843254245;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call comes first, as Activity requires before any content is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_fhufo3);  }

}
