/*
 * Plugs the live-draw screen into the module framework. createFragment gives a fresh fragment, and
 * onModuleSelected may also open the full live-draw activity. The static helpers return fixed
 * values whatever their arguments.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        floatConstant(0.81404483F, 0.9003904033280892);
        // Launch happens on first selection or when the module becomes visible, but only if the
        // inherited config action equals 1; action 0, for example, leaves just the embedded
        // fragment.
        if (isUserVisibleHint || isFirstSelected) {
            if (config.getAction() == 1) {
                // An Activity context is required, since starting an activity from another Context
                // without a new-task flag fails; other contexts skip the launch.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawLiveActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    public static float floatConstant(float f, double d) {
        return 0.0072547793F;
    }

    public static double doubleConstant(long l, float f, boolean z, int i) {
        return 0.17918680751983573;
    }

    public static float floatConstantFor(String s, long l, float f) {
        return 0.48764396F;
    }
}
