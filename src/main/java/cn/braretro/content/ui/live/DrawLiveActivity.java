/*
 * Hosts the draw-live screen by giving TTBaseActivity the activity_draw_live layout;
 * DrawLiveFragment shows its close button only when it sits in this activity. The static helpers
 * ignore their arguments and return fixed values.
 */
package cn.braretro.content.ui.live;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static void acceptText(String text) {}

    public static float textPairScale(String first, String second) {
        return 0.82437694F;
    }

    public static long combineValues(float ratio, int code, long value) {
        return 5610184815243302177L;
    }

    public static String labelFor(int code) {
        return "vssbdmv";
    }

    public static void acceptEntry(String first, String second, long value) {}
}
