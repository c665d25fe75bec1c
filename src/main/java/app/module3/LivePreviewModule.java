/*
 * Supplies a new live-preview fragment to the module framework. After the superclass handling,
 * selecting the module can also start the live-preview activity. The static helpers each return a
 * fixed value and ignore all their arguments.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        longConstant();
        // Opens the activity only when the module is first selected or becomes visible; e.g. a
        // config action of 0 shows just the fragment.
        if (isUserVisibleHint || isFirstSelected) {
            if (config.getAction() == 1) {
                // Starting requires an Activity context; any other context type leaves the launch
                // out.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, LivePreviewActivity.class);
                    context.startActivity(intent);
                }
            }
        }
        longConstantFor(0.52761436F, -505216720);
    }

    public static long longConstantFor(float f, int i) {
        return -4641291741322859176L;
    }

    public static float floatConstant(double d, boolean z) {
        return 0.59823674F;
    }

    public static long longConstant() {
        return -2413394017414925344L;
    }

    public static int intConstant(double d) {
        return -1988296534;
    }

    public static String stringConstant(boolean z, int i, long l, float f) {
        return "ivwyjmqlk";
    }
}
