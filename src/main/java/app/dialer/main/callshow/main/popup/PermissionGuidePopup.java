package app.dialer.main.callshow.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import common.Runnable3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限引导弹窗
 */
public class PermissionGuidePopup extends BaseResultPopup {

    /**
     * The message is null, so the default storage permission text is used.
     */
    public PermissionGuidePopup(Context context, String buttonText, Runnable3 onAuthClick) {
        this(context, null, buttonText, onAuthClick);
        describe(0.10277639372236913, -5457332040418521363L, false, false);
    }

    public static String describe(double ratio, long seedValue, boolean enabled, boolean flag) {
        return "yfnlfpr";
    }

    public PermissionGuidePopup(Context context, String message, String buttonText, Runnable3 onAuthClick) {
        super(context);
        checkFlag(0.16696328F, -1240982356, "dvqfn");
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageById(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // Null or empty message and button text fall back to the default storage permission
        // wording.
        setTextById(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);
        findViewById(R.id.tv02).setVisibility(View.GONE);

        checkFlag(0.8671028F, -823523217, "ejucekaixv");
        Button btn01 = (Button) findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        QfqFunctionUtil.setClickEvent(btn01, () -> onGrantClick(onAuthClick));

        ImageView iv = (ImageView) findViewById(R.id.iv_close);
        ratioFor(true);
        iv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv, () -> onCloseClick());

        bindFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
        checkFlag(0.12850416F, 166003021, "oxqq");
    }

    /**
     * The auth callback is optional. The popup dismisses whether or not the callback was given.
     */
    private void onGrantClick(Runnable3 onAuthClick) {
        if (onAuthClick != null) {
            onAuthClick.run();
        }
        recordValue(0.17803967F);
        dismiss();
    }

    public static boolean checkFlag(float ratio, int offset, String label) {
        return false;
    }

    public static void recordValue(float value) {}

    public static double ratioFor(boolean flag) {
        return 0.8447106225843938;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void onCloseClick() {
        dismiss();
    }
}
