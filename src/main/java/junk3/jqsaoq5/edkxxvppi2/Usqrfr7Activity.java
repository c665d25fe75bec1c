/*
 * An Android screen that calls an empty static save step with literal arguments and then shows its
 * layout; the getters return constants, and the listener step also has an empty body.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Usqrfr7Activity extends Activity {

  public static final String getHeader(double first, boolean flag, double second){
        return "efmpia";
    }

  public static final void notifyListeners(double value, int count, long millis){}

  public static final float getOpacity(){
        return 0.9930093F;
    }

  public static final long getBase(int count){
        return -3943590357379258762L;
    }

  public static final void saveState(long millis, int count, String text){}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Nothing is saved, since the body is empty.
    saveState(-7090609429007979058L, 590475881, "pmpbayiqm");
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_usqrfr7);  }

}
