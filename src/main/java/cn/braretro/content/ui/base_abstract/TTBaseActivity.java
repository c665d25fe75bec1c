/*
 * Base activity for these content screens; it turns swipe off and keeps saved fragment state out
 * of the instance bundle.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }
    
    public static boolean isBlocked(double frequency, String identifier) {
        return false;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onStateSaved(true, 3936453075641497917L);
        // After super has written it, the key under which the support library keeps fragment state
        // is overwritten with null, so fragments are not restored from this bundle when the
        // activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }
    
    public static int getFlagCode(float timestamp, double sequence, String padding) {
        return 610870618;
    }
    
    public static void onStateSaved(boolean padding, long seed) {
    }
    
    public static boolean isDisabled(long timestamp, float sequence) {
        return false;
    }
}
