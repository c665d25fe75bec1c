// Stand-in for the vch.qqf base SDK: fixDurationScale puts the animator duration scale back to 1
// when it is 0 (animations turned off in the developer options), so timed animators still run
// their full duration.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            Field scale = ValueAnimator.class.getDeclaredField("sDurationScale");
            scale.setAccessible(true);
            if (scale.getFloat(null) == 0f) {
                scale.setFloat(null, 1f);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the platform has no such field: its scale stays as it is
        }
    }
}
