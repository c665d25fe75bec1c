/*
 * Result popup for call-show and ringtone settings, with three constructors that fill the same
 * layout differently. Each constructor looks up views right after super(context), so the content
 * from onCreateContentView must already be inflated by then. The success flag chooses the icons,
 * the message text and the ad code given to the feed view. Every button handler dismisses the
 * popup, and the permission variant first runs the supplied action.
 */
package app.callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import app.sdk.base.widget.QfqFeedAdView;

import razerdp.basepopup.BasePopupWindow;

import common.BoolPairListener;
import common.Runnable3;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SettingResultPopup extends BasePopupWindow {
    /**
     * In the two constructors that take it from an argument, true selects the success icon, text
     * and ad code.
     */
    private boolean success;

    /**
     * Call-show result, where hasCoin alone decides the success state and whether a close icon
     * appears.
     */
    public SettingResultPopup(Context context, boolean hasCoin, BoolPairListener listener, boolean isVip) {
        super(context);
        codeLong(true, false);
        success = hasCoin;
        Button btnOk = findViewById(R.id.btn01);

        // On success the rotating icon is shown with the success image and the second text line.
        // On failure both are hidden and the failure image is used.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        isActive();
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);

        btnOk.setText(hasCoin ? "确定" : "确定");
        codeLong(true, false);
        QfqFunctionUtil.setClickEvent(btnOk, this::onPermissionOk);
        flagTime();
        // With outside taps disabled below, the OK button plus, on failure, this close icon are
        // the on-screen ways to leave the popup.
        if (!hasCoin) {//全部设置失败的时候 需要提示显示关闭按钮
            ImageView ibClose = findViewById(R.id.iv_close);
            ibClose.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ibClose, this::onCloseClicked);
        }

        ((QfqFeedAdView) findViewById(R.id.feed_view)).setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        isActive();
        // Outside taps do not close the popup, so the result must be acknowledged through a
        // button.
        setOutSideDismiss(false);
    }

    private void onCloseClicked() {
        dismiss();
    }


    /**
     * Ringtone result using the same layout with ringtone texts and ad codes. It shows no close
     * icon, so OK is the only button.
     */
    public SettingResultPopup(Context context, boolean fail, boolean needToast) {
        super(context);
        isActive();
        success = fail;
        Button btnOk = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        isActive();
        btnOk.setText("确定");
        QfqFunctionUtil.setClickEvent(btnOk, this::onRingOk);
        ((QfqFeedAdView) findViewById(R.id.feed_view)).setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
        isActive();
    }

    private void onRingOk() {
        dismiss();
    }

    /**
     * Permission prompt that always shows the failure state, with the OK button relabelled for
     * opening storage permission. Tapping it runs the given action, while the close icon only
     * dismisses.
     */
    public SettingResultPopup(Context context, Runnable3 action) {
        super(context);
        isActive();
        success = false;
        Button btnOk = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        flagTime();
        ((TextView) findViewById(R.id.tv01)).setText(false ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        btnOk.setText(false ? "确定" : "前往开启存储权限");
        if (!false) {//全部设置失败的时候 需要提示显示关闭按钮
            ImageView ibClose = findViewById(R.id.iv_close);
            ibClose.setVisibility(View.VISIBLE);
            flagTime();
            QfqFunctionUtil.setClickEvent(ibClose, this::onSettingsOk);
        }

        isActive();
        QfqFunctionUtil.setClickEvent(btnOk, () -> onPermissionAction(action));
        flagTime();
    }

    private void onSettingsOk() {
        dismiss();
        isActive();
    }

    /**
     * The action runs before dismissal, and a null action simply dismisses.
     */
    private void onPermissionAction(Runnable3 act) {
        if (act != null) {
            flagTime();
            act.run();
        }
        dismiss();
    }

    private void onPermissionOk() {
        dismiss();
        isActive();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    public static long flagTime () {
        return 7954440727280928338L;
    }
    public static long codeLong (boolean first, boolean second){
        return 9200117746094769450L;
    }
    public static boolean isActive () {
        return true;
    }

}
