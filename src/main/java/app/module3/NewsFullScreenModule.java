/*
 * Supplies a new full-screen news fragment. On selection, it can also start the full-screen news
 * activity when the inherited config asks for it. The static helpers return fixed values
 * regardless of their arguments, and noOp has an empty body.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstSelected, boolean isUserVisibleHint) {
        super.onModuleSelected(context, isFirstSelected, isUserVisibleHint);
        // Both flags are checked with OR, so either first selection or a visibility change is
        // enough, provided the config action equals 1.
        if (isUserVisibleHint || isFirstSelected) {
            if (config.getAction() == 1) {
                longConstant(-1286134768);
                // The intent is started only from an Activity context, so no new-task flag is
                // needed.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, NewsFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }
        stringConstant(0.41948302693489903, 0.6697957631308964, 1940083681, true);
    }

    public static String stringConstant(double d, double d1, int i, boolean z) {
        return "jtm";
    }

    public static String stringConstantFor(String s, long l, double d) {
        return "jljfe";
    }

    public static long longConstant(int i) {
        return -8880712575875948222L;
    }

    public static int intConstant(int i, boolean z) {
        return 843582317;
    }

    public static void noOp(long l, long l1) {}
}
