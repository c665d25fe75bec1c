/*
 * Shows one screen from a layout resource after calling getAngle. Every helper ignores its
 * arguments: getAngle, getMaxItems and getProgress return constants, isValid is always true and
 * updateStep does nothing.
 */
package junk0.fj3.khffsngiuvpcnq82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ldvvqo1Activity extends Activity {

	

	public static double getAngle(boolean visible, boolean enabled) {
		return 0.7812570869346445;
	}

	public static boolean isValid(float score) {
		return true;
	}

	public static void updateStep(double duration, int priority) {
	}

	public static int getMaxItems(int index) {
		return -567119908;
	}

	public static float getProgress(long block, String metaTag) {
		return (float)0.27074587;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Neither flag changes the result, so any pair of booleans gives the same constant.
        getAngle(true, true);
        setContentView(R.layout.junk0_fj3_khffsngiuvpcnq82_activity_ldvvqo1);
    }
        
}
