/*
 * Supplies a new novel list fragment. On selection, it can also open the novel SDK's own page
 * instead of starting an activity here. floatConstant returns a fixed value for any argument.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        floatConstant(-1779087628);
        if (isUserVisibleHint || isFirstSelected) {
            // With action 1, an Activity context, and either first selection or visibility, the
            // SDK opens its novel page with that context.
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    NovelSDK.INSTANCE.openNovelPage(context);
                }
            }
        }
    }

    public static float floatConstant(int i) {
        return 0.93544537F;
    }
}
