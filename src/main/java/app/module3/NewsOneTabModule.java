/*
 * Supplies a new one-tab full-screen news fragment to the module framework. When selected, it may
 * also launch the one-tab full-screen activity. The static helpers return fixed values or do
 * nothing, ignoring their arguments.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        // The launch needs first selection or visibility, together with an inherited config action
        // of exactly 1.
        if (isUserVisibleHint || isFirstSelected) {
            if (config.getAction() == 1) {
                noOp(0.75860053F, false, 53256596);
                if (context instanceof Activity) {
                    // The cast is safe after the instanceof check, so the activity starts from an
                    // Activity context without a new-task flag.
                    Activity activity = (Activity) context;
                    Intent intent = new Intent(activity, NewsOneTabFullScreenActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
        booleanConstant();
    }

    public static void noOp(float f, boolean z, int i) {}

    public static String stringConstant(int i, String s) {
        return "wxyoninu";
    }

    public static float floatConstant(boolean z, long l) {
        return 0.56586325F;
    }

    public static boolean booleanConstant() {
        return true;
    }
}
