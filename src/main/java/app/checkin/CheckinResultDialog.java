/*
 * Shows the result of a daily check-in as a full-screen dialog that cannot be dismissed with the
 * back key, built from the reward amount, multiplier and client time passed in by launch.
 * initViews reads the shared AdConfig2 from AppOpenAdManager, fills the texts, shows an ad when a
 * multiplier is offered and wires the action and close buttons. With a multiplier, the action
 * button plays an ad whose callbacks lead into requestCheckin. requestCheckin sends clientTime to
 * the server and either opens CheckinResultActivity or shows a toast, then closes this screen.
 * Without a multiplier, or via the close icon, the dialog reschedules the app-open ad and closes.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.splash.ads.AppOpenAdManager;
import app.ui.base.BaseActivity2;
import app.ads.AdHelper;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import com.elmetix.sesameswipe.R;

import org.json.JSONObject;

import codec.ByteArrayCodec;

import adconfig.AdConfig2;

import ads.AdCallbacks;

import app.net.ApiCallback;
import account.AccountManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Shared ad configuration read in initViews; the ad and statistics helpers below dereference
     * it, so they rely on initViews having stopped early when it was null.
     */
    private AdConfig2 info;

    public static void launch(Activity activity, int money, int multiple, String clientTime) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        // The three extras are keyed by decoded strings that initViews decodes the same way when
        // reading them back, so both sides must stay in step.
        activity.startActivity(intent.putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money).putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), multiple).putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), clientTime));
    }

    @Override
    public void onBackPressed() {
        // 签到页面不允许返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK together with the empty onBackPressed keeps the back key from
        // closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no ad configuration the dialog closes immediately, before any view is filled.
        info = AppOpenAdManager.getInstance().getConfig();
        if (info == null) {
            finish();
            return;
        }

        if (!info.isEnabled()) {
            AdHelper.getInstance().isAdBlocked();
        }
        // Missing extras default to 0 for the amounts and null for clientTime.
        int money = getIntent().getIntExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), 0);
        String clientTime = getIntent().getStringExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));

        setTextViewText(R.id.tv_title, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));

        String moneyStr;
        String moneyDesc;
        // Amounts above 10000 are shown scaled, e.g. 25000 becomes 2.5f with the alternate unit
        // text; exactly 10000 still takes the integer branch.
        if (money > 10000) {
            moneyStr = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money / 10000f);
            moneyDesc = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else {
            moneyStr = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money);
            moneyDesc = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        }
        setTextViewText(R.id.tv_money, moneyStr);
        setTextViewText(R.id.tv_unit, moneyDesc);

        setTextViewText(R.id.tv_desc, String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), AccountManager.getUserInfoSource().getUserInfo().userId, AccountManager.getUserInfoSource().getBalance()));

        if (multiple > 0) {
            TextView tv = findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so a multiple of 1 is displayed as 2.
            tv.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tv.setVisibility(View.VISIBLE);
            // An ad is shown right away, and only when a multiplier is offered.
            AdHelper.getInstance().showAdForType(activityRef.get(), getAdRewardType(), getAdPosition(), getAdCodeId(), getAdSlotId());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image depends on whether a multiplier is offered, matching the two click
        // paths below.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                // The ad callbacks each lead to a check-in request: the plain completion callback
                // through showInterstitialAndCheckin, onResponse through handleCheckinResult, and
                // the last callback through onCheckinResult.
                AdHelper.getInstance().showAdWithCallback(activityRef.get(), getAdRewardType(), getAdPosition(), getAdCodeId(), getAdSlotId(),
                        () -> showInterstitialAndCheckin(clientTime), new AdCallbacks.VideoCallback() {
                            @Override
                            public void onResponse(boolean success, String error) {
                                handleCheckinResult(success, error, clientTime);
                            }

                            @Override
                            public void onVideoShow(String msg) {
                                AdHelper.getInstance().showInterstitial(activityRef.get());
                            }
                        }, success -> onCheckinResult(clientTime, success));
                reportStatistics(money, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                // Without a multiplier no request is sent; the amount is reported as 0, which
                // reportStatistics then leaves out.
                reportStatistics(0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                refreshCheckinState();
                finish();
            }
        });

        AdHelper.getInstance().showSplash(activityRef.get());

        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> refreshAndClose());
        // The close icon appears after a 1000 ms delay, so the user cannot close the dialog the
        // moment it opens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivClose.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    private int getAdRewardType() {
        // -1 is returned in place of the configured payType when AdHelper reports ads as blocked.
        if (AdHelper.getInstance().isAdBlocked()) return -1;
        return info.payType;
    }

    /**
     * A check-in request is sent only on success; msg is not used here.
     */
    private void handleCheckinResult(boolean success, String msg, String clientTime) {
        if (success) {
            requestCheckin(clientTime);
        } else {
            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String getAdCodeId() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private String getAdPosition() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private void reportStatistics(int money, String actionType) {
        QfqStatistics statistics = QfqStatistics.create(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        // Every event carries the config type, config id, user id and a video flag from the shared
        // config.
        statistics = statistics.params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), info.configType).params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), info.configId).params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), AccountManager.getUserInfoSource().getUserInfo().userId).params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), info.hasVideo ? ByteArrayCodec.decode(new byte[]{}, new byte[]{}) : ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        // A zero amount and an empty action type are left out of the event.
        if (money != 0) {
            statistics.params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(actionType)) {
            statistics.params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), actionType);
        }
        statistics.send();
    }

    private void requestCheckin(String clientTime) {
        RequestBuilder.createGet(AccountManager.getNetwork().getBaseUrl(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                .addParam(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), clientTime)
                .execute(new ApiCallback.Callback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null response body counts as an amount of 0, which takes the toast
                        // branch.
                        int money = data != null ? data.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) : 0;
                        if (money > 0) {
                            String moneyStr;
                            String moneyDesc;
                            // Uses the same over-10000 scaling as initViews before handing the
                            // texts to CheckinResultActivity.
                            if (money > 10000) {
                                moneyStr = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money / 10000f);
                                moneyDesc = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                            } else {
                                moneyStr = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), money);
                                moneyDesc = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                            }
                            CheckinResultActivity.launch(activityRef.get(), moneyStr, moneyDesc);
                        } else {
                            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                            refreshCheckinState();
                        }
                    }

                    @Override
                    public void onFailure(int ret, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        refreshCheckinState();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // The dialog closes here whatever the success flag is, so the success and
                        // failure branches do not call finish themselves.
                        finish();
                    }
                });
    }

    /**
     * The interstitial is started first, and the check-in request is sent without waiting for it.
     */
    private void showInterstitialAndCheckin(String clientTime) {
        AdHelper.getInstance().showInterstitial(activityRef.get());
        requestCheckin(clientTime);
    }

    private void showCheckinResult(String msg, boolean success) {
        // The value passed as msg reaches handleCheckinResult as its clientTime argument, with
        // null as the message.
        handleCheckinResult(success, null, msg);
    }

    private void refreshCheckinState() {
        // Reschedules the app-open ad whenever the dialog ends without a successful reward.
        AppOpenAdManager.getInstance().scheduleNextShow();
    }

    private void refreshAndClose() {
        refreshCheckinState();
        finish();
    }

    /**
     * Entry point for the last ad callback; clientTime is carried through showCheckinResult into
     * handleCheckinResult.
     */
    public void onCheckinResult(String clientTime, boolean success) {
        showCheckinResult(clientTime, success);
    }

}
