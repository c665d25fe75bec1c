/*
 * A full-screen activity that gets its content from activity_draw_video_full_screen through
 * TTBaseActivity. computeSeed ignores its arguments and returns a constant.
 */
package cn.braretro.content.ui.video;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static long computeSeed(float ratio, long base, double value) {
        return 7835901386121742931L;
    }
}
