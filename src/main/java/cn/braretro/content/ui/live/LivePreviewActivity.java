/*
 * Hosts the live preview screen with the activity_live_preview layout; LivePreviewFragment shows
 * its close button only when placed in this activity.
 */
package cn.braretro.content.ui.live;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static float mixScale(String text, boolean flag, int code, double value) {
        return 0.8865097F;
    }
}
