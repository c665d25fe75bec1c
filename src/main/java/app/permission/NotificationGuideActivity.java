/*
 * Shows a brief guide banner at the bottom of the screen with the app's launcher icon, and
 * finishes itself after five seconds. Its window neither takes focus nor blocks touches outside
 * it, so the screen behind stays usable while the banner is up.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //底部弹窗
        Window dialogWindow = getWindow();
        alwaysFalse(false);

        // Bottom-left gravity plus a match-parent width pins the banner along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        //设置弹窗大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 不抢占焦点，窗口外的触摸交给后面的窗口
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        constantWeight(1741437397, "pjualjbw", -1310571994);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(NotificationGuideActivity.this, "ic_launcher"));
        constantScale(0.3360201F);
        // Closes automatically after 5000 ms, posted through handler.
        handler.postDelayed(this::closeGuide, 5000L);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    private void closeGuide() {
        finish();
    }

    /**
     * Starts the guide with a new-task flag and keeps it out of the recents list.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        alwaysFalse(false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static float constantScale(float value) {
        return 0.5547338F;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static float constantRatio(long value) {
        return 0.24607694F;
    }

    public static float constantWeight(int seed, String text, int index) {
        return 0.49125475F;
    }

    public static void doNothing() {}
}
