/*
 * Gives TTBaseFragment draw-feed params for the live preview: content type 2, channel type 1, with
 * the channel name and follow button hidden, and reports live support as enabled.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        checkRatio(0.26232536950930085);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isCloseVisible() {
        // The close button appears only when the host is LivePreviewActivity; a detached
        // fragment's null activity also yields false.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Params are obtained on every call and set up in one chain; the numeric types are passed
        // straight to the SDK.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().drawContentType(2);
        seedValue();
        return params.drawChannelType(1)
                .hideChannelName(true)
                //是否隐藏关注按钮
                .hideFollow(true);
    }

    public static long seedValue() {
        return 7500193590729509117L;
    }

    public static float textPairScale(String first, String second, long value) {
        return 0.77184683F;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static int mixValues(double first, long second, int code, float ratio) {
        return 283188889;
    }

    @Override
    public boolean isLiveSupported() {
        return true;
    }
}
