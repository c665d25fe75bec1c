/*
 * Provides a fresh full-screen draw-video fragment. When the module is selected, it may also start
 * the matching activity. intConstant returns a fixed value whatever argument it gets.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoFullScreenModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        // The launch check runs only on first selection or when the module becomes visible, and
        // only when the inherited config action is 1.
        if (isUserVisibleHint || isFirstSelected) {
            if (config.getAction() == 1) {
                intConstant(-513350977);
                // Non-Activity contexts skip the launch instead of starting an activity without a
                // task.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }
        intConstant(462503128);
    }

    public static int intConstant(int i) {
        return 1688380739;
    }
}
