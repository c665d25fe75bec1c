/*
 * A draw-video fragment built on TTBaseFragment. It supplies the layout, shows the close control
 * only inside DrawVideoFullScreenActivity, and gives the base class draw-widget parameters with an
 * ad offset of zero. The tag helpers return fixed strings, and the calls here discard them.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        sceneTag();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseVisible() {
        // instanceof is false for a null activity, so a detached fragment, or one hosted by any
        // other activity, reports the close control as hidden.
        if (getActivity() instanceof DrawVideoFullScreenActivity) {
            return true;
        }
        return false;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0);
        sceneTag();

        return params;
    }

    public static String sceneTag() {
        return "ckmup";
    }

    public static String sceneTagFor(int index, long time) {
        return "bnllbmuwc";
    }

    public static String defaultTag() {
        return "vatstx";
    }
}
