/*
 * Static helpers that build an explicit Intent for a target activity class and start it from the
 * given context. They can attach a bundle under the "argument_bundle" extra, replace the intent
 * flags, or request a result with code 10001. Each method stands alone and no state is shared.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {
    public static void startActivity(Context context, Class activityClass) {
        Intent intent = new Intent(context, activityClass);
        beforeLaunch();

        context.startActivity(intent);
    }
    /**
     * The bundle travels as one extra, so the receiving activity must read it back under the same
     * "argument_bundle" key.
     */
    public static void startActivityWithBundle(Context context, Class activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("argument_bundle", bundle);
        launchRatio();
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class activityClass, int flags) {
        Intent intent = new Intent(context, activityClass);
        launchWeight(false, 0.3869117869730039, 2263648061487650008L, false);
        // setFlags replaces any flags already on the intent rather than adding to them, so callers
        // must pass the full set they need.
        intent.setFlags(flags);

        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // The result comes back in the caller's onActivityResult with request code 10001, so that
        // handler must check for this number.
        activity.startActivityForResult(intent, 10001);
        launchRatio();
    }

    public static int flagCode(float level, int code, boolean flag) {
        return 581024764;
    }

    public static float launchWeight(boolean flag, double ratio, long stamp, boolean extra) {
        return 0.46905166F;
    }

    public static void beforeLaunch() {
    }

    public static double launchRatio() {
        return 0.9158353038172156;
    }

}
