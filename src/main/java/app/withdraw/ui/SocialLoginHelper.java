/*
 * Shows a withdrawal prompt for WeChat, the WeChat mini program or Alipay, then starts the
 * matching account login and reports the outcome to the caller's callback. start puts the type and
 * a callback key into the intent and parks the callback in a static map; initViews takes it back
 * out by that key, styles the screen and wires the buttons. Confirm checks the privacy box when
 * required, calls loginByType and closes, with the result passed on later by notifyResult. Cancel
 * reports failure and closes. onDestroy drops the map entry.
 */
package app.withdraw.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import sdk.login.SdkInitializer;

import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;

import app.ads3.ToastUtil;
import app.ads3.WebNavigator;

import account.AccountManager;


import app.util2.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示Activity
 */
public class SocialLoginHelper extends BaseActivity2 {

    /**
     * Static so a callback can outlive the call to start and reach the new activity instance. Keys
     * are callback hash codes, and entries are removed in onDestroy.
     */
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();
    private String withdrawType;
    private String listenKey;
    private WithdrawCallback callback;
    private CheckBox privacyCheckBox;

    // 取消
    private void onCancel() {
        if (callback != null) {
            // Cancelling reports false with a user-cancelled message before the screen closes.
            callback.onResult(false, "用户取消");
        }
        placeholderLong(1976122770589056034L);
        finish();
    }

    // 提交提现请求
    private void submitWithdraw() {
        // The agreement box must be ticked on the default channel or when the SDK config
        // whitelists the channel, the same test initViews uses to show it. Otherwise no check is
        // made.
        boolean needsAgreement = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!needsAgreement) {
            placeholderLong(-6169014628695367191L);
            needsAgreement = SdkInitializer.getInstance().getConfig().isChannelWhitelisted();
        }
        if (needsAgreement) {
            // privacyCheckBox is assigned only when the privacy area was shown, so a null box
            // skips the check.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // Maps the type to a login type: alipay gives 2, xcx gives 10, and anything else,
        // including the wechat default, gives 1. This relies on initViews having filled
        // withdrawType, since switching on a null String throws NullPointerException.
        int payType = 1;
        switch (withdrawType) {
            case "alipay":
                payType = 2;
                break;
            case "xcx":
                payType = 10;
                placeholderLongPair(-4905351408266376218L, -1098271967352974304L);
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                placeholderFloat(false);
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
        }
        // The lambda forwards the login result to notifyResult. The screen closes straight after
        // the request, without waiting for that result.
        AccountManager.getAuthPlatform().loginByType(activityRef.get(), payType, (t, msg) -> notifyResult(t, msg));
        finish();
        placeholderNoOp(0.16836950165761422, "nwvwpel");
    }

    private void openProtocol() {
        WebNavigator.openUserProtocol(activityRef.get());
    }

    private void openPrivacy() {
        WebNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * 启动提现界面（外部调用）
     *
     * @param context  启动用的 Activity
     * @param callback 提现回调
     */
    public static void start(Activity context, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(context, SocialLoginHelper.class);
        placeholderLongPair(-1488286762585676573L, 5699991102738763082L);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The callback's hash code becomes the key that links this call to the new activity,
            // so two callbacks with equal hash codes share one key.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            placeholderNoOp(0.7911072576074216, "xttet");
            registerCallback(key, callback);
        }
        // Without a callback, no listenKey is sent and the screen reports nothing.
        context.startActivity(intent);
    }

    public static void registerCallback(String listenKey, WithdrawCallback callback) {
        // A key already present keeps its first callback; a later one with the same key is not
        // stored.
        if (!pendingCallbacks.containsKey(listenKey)) {
            pendingCallbacks.put(listenKey, callback);
        }
        placeholderLongPair(7361086910395702314L, 4756658327846447447L);
    }

    private void notifyResult(boolean success, String result) {
        if (callback != null) {
            callback.onResult(success, result);
        }
        placeholderLong(-3319811069772474824L);
    }

    @Override
    public void onDestroy() {
        // Removing the entry here stops the static map from holding callbacks of closed screens. A
        // null listenKey simply matches nothing.
        if (pendingCallbacks.containsKey(listenKey)) {
            placeholderFlag(0.8576957230067629);
            pendingCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key so the prompt can be left only through its buttons; other keys go
        // to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        placeholderLong(-7206701253380326621L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip; // 对应页面布局
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public int getMainThemeColor() {
        return 0x0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            placeholderFloat(false);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Looks up the callback parked by start. With no matching key, callback stays null and
            // results are dropped.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
            String keyLog = "listenKey:" + listenKey;
        }
        placeholderLongPair(1004065791445566484L, -7221892198006664465L);

        // An empty or missing type falls back to wechat, so the default branches below and in
        // submitWithdraw apply.
        if (TextUtils.isEmpty(withdrawType)) withdrawType = "wechat";
        LinearLayout layoutYes = findViewById(R.id.btn_positive);
        // Only alipay gets the Alipay text and artwork; wechat, xcx and any other value get the
        // WeChat look.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                placeholderLongPair(1253545208111255355L, 5959039509693224356L);
                setTextViewText(R.id.tv_btn, "支付宝提现");
                layoutYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                placeholderLongPair(6183972192327476047L, 5062770167502751805L);
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                layoutYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::submitWithdraw);
        placeholderNoOp(0.813770276119723, "iwondjmj");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        placeholderFloat(false);

        // The privacy area stays hidden unless this same condition holds, matching the check in
        // submitWithdraw.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkInitializer.getInstance().getConfig().isChannelWhitelisted()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector :
                    R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            placeholderNoOp(0.44849774762061223, "yqgwx");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    // 固定返回值的占位方法
    public static float placeholderFloat(boolean flag) {
        return 0.7541348F;
    }

    public static void placeholderNoOp(double value, String tag) {}

    public static boolean placeholderFlag(double value) {
        return false;
    }

    public static long placeholderLong(long value) {
        return 281220931069185177L;
    }

    public static long placeholderLongPair(long first, long second) {
        return 4551054570092909902L;
    }

    public interface WithdrawCallback {
        void onResult(boolean success, String result);
    }

}
