/*
 * Shows a full-screen reward result dialog from a JSON popup model passed in the launch intent,
 * then reports the user's choice and closes. initViews parses the model, and setupViews uses it to
 * fill the title, the reward text, the close icon, the positive button and a feed ad. The back key
 * is swallowed, so the dialog can only end through reportResult, which both the close icon and the
 * positive button reach. The positive button either works at once or waits for a per-second
 * countdown, depending on whether the model has a topButtonInfo object.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;
import app.sdk.base.widget.QfqFeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import popup.AppInfo2;

import ads.RewardCallback;
import app.ads.nativead.RewardDialogBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDialogActivity extends BaseActivity2 {

    /**
     * Parsed from the "ext_popwindow_model" extra; it stays null when parsing fails, and initViews
     * then finishes the activity.
     */
    private JSONObject popupData;
    private boolean closeVisible;
    /**
     * Seconds before the close icon appears or the positive button is enabled; defaults to 3 and
     * is replaced by the close button's "time" value. In the countdown branch it drops by one each
     * second until it reaches 0.
     */
    private int countdown = 3;
    /**
     * Shown with the remaining seconds during the countdown, while subText replaces it afterwards
     * and clickData is reported on tap; all three stay null when the model has no close button
     * object.
     */
    private String buttonText;
    private String clickData;
    private String subText;

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            popupData = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a model there is nothing to render, so the activity closes before any view is
        // touched.
        if (popupData == null) {
            finish();
            return;
        }
        setupViews();
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    /**
     * 按返回键不退出页面
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Works with the empty onBackPressed to consume the back key, so the dialog cannot be left
        // without going through reportResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupViews() {

        View iv_close = findViewById(R.id.iv_close);
        TextView positiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);

        setTextViewText(R.id.tv_title, popupData.optString("title", "恭喜获得"));

        // topCloseButton takes priority, and closeButton is read only when it is absent.
        JSONObject closeButton = popupData.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = popupData.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // Only the value 1 shows the icon; a missing "visible" reads as 0 and hides it.
            closeVisible = closeButton.optInt("visible") == 1; //1：展示，0：隐藏
            buttonText = closeButton.optString("text");
            subText = closeButton.optString("text2");
            clickData = closeButton.optString("data");
        }
        iv_close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);

        final boolean isReward = popupData.optInt("hasReward") == 1;
        // Spaces are stripped from the count, a "+" is added unless one is already there, and the
        // unit follows at 20dp. For example, count "1 000" with unit "X" becomes "+1000X".
        final String tipText = popupData.optString("rewardCount").replaceAll(" ", "");
        if (isReward) {
            final String unit = popupData.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!tipText.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(tipText);
            ssb.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, ssb);
        } else {
            // When there is no reward, the description takes the place of the amount, or empty
            // text when desc is missing.
            setTextViewText(R.id.tv_reward, popupData.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupData.optJSONObject("topButtonInfo");
        // With top button info, the button is enabled at once and reports that object's "data".
        // The multiplier label follows multipleCount, e.g. 2 gives "X2倍", and a missing count
        // gives "X0倍".
        if (topButtonInfo != null) {
            final int multiTimes = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multiTimes)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // A hidden close icon is revealed after countdown seconds, e.g. time 3 shows it after
            // 3000 ms; with 0 or less it never appears in this branch.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> reportTopButton(topButtonInfo));
        } else {
            final TextView positiveButton2 = positiveText;
            // Runs once at once, then every 1000 ms. With countdown 3 it shows "(3s)", "(2s)",
            // "(1s)", and on the fourth run it shows subText, the close icon and the light
            // background.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveButton2.setText(String.format("%s (%ds)", buttonText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        iv_close.setVisibility(View.VISIBLE);
                        positiveButton2.setText(subText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The click handler is attached only here, so in this branch taps during
                        // the countdown do nothing.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> reportResult(clickData));
                    }
                }
            });
        }

        QfqFeedAdView view_feed = (QfqFeedAdView) findViewById(R.id.view_feed);
        // A missing or 0 noCache passes true as the second argument.
        view_feed.configure(popupData.optString("adCode"), popupData.optInt("noCache", 0) == 0);
    }

    private void onCloseClick() {
        // Closing reports an empty data string, which differs from the button's clickData.
        reportResult("");
    }

    private void reportTopButton(JSONObject topButtonInfo) {
        reportResult(topButtonInfo.optString("data"));
    }

    private void reportResult(String data) {
        // Only launches through startWithFrom carry this id; otherwise the report is skipped and
        // the dialog just finishes.
        String fromId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromId)) {
            AppInfo2.report(fromId, data);
        }
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Serialises the builder with toString into the model extra. No from route is set, so the
     * dialog's result is never reported.
     */
    public static void start(Activity context, RewardDialogBuilder builder) {
        Intent intent = new Intent(context, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", builder.toString());
        context.startActivity(intent);
    }

    /**
     * Saves the callback under fromRoute before launching and sends the same route as an extra, so
     * reportResult can report against it.
     */
    public static void startWithFrom(Activity context, RewardDialogBuilder builder, String fromRoute, RewardCallback callback) {
        AppInfo2.saveFrom(fromRoute, callback);
        Intent intent = new Intent(context, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", builder.toString());
        intent.putExtra("ext_popwindow_from", fromRoute);
        context.startActivity(intent);
    }

}
