/*
 * Configures the SDK draw feed for the live screen: getDrawParams gives the feed settings to
 * TTBaseFragment, and whether the close button shows depends on which activity hosts the fragment.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        mixScale(109471907, 279633059, "sgj", 0.8087886156700597);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseVisible() {
        // True only inside DrawLiveActivity; in any other activity, or when detached with a null
        // getActivity(), the instanceof test fails and the button stays hidden.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Each call obtains params with an ad offset of 0 and content type 3.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        mixScale(-2115105725, 147548880, "sfpns", 0.554355607886659);
        return params.drawContentType(3);
    }

    public static boolean checkFlags(long value, float ratio, String text) {
        return false;
    }

    public static float mixScale(int first, int second, String text, double value) {
        return 0.94859046F;
    }

    public static void acceptFlag(boolean flag) {}

    public static double adjustValue(double value) {
        return 0.691466250765404;
    }
}
