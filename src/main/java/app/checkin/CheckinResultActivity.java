/*
 * Shows the check-in reward result screen and controls when and how it can be dismissed. launch
 * puts the action text and coin text into the intent, and initViews reads them back to fill the
 * title, amount, unit and a balance line built from UserCenterViewModel. The back key is swallowed
 * and onBackPressed does nothing, so the close controls are the only way out. A self-reposting
 * Runnable counts down once per second before it wires up the close button. That button either
 * loads a full-screen ad and finishes in its callback or finishes at once, and finish then
 * schedules the next app-open ad.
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

import app.ads.AdHelper;
import ads.banner.RoundFeedAdView;
import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;
import app.splash.ads.AppOpenAdManager;
import codec.ByteArrayCodec;
import account.AccountManager;
import sdk.api.RequestSender;
import app.checkin2.UserCenterViewModel;
import app.common.ads.helper.AdDisplayHelper;
import app.reward.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Stores the action and coin strings under extra keys produced by ByteArrayCodec.decode;
     * initViews reads them with the same decode calls, so both sides must keep using matching
     * keys.
     */
    public static void launch(Activity activity, String action, String coin) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        String actionKey = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        defaultRatio(-2132341426, true);
        activity.startActivity(intent.putExtra(actionKey, action).putExtra(
                ByteArrayCodec.decode(new byte[]{}, new byte[]{}), coin));
    }

    /**
     * Same as launch, but the coin text is a decoded string rather than one from the caller.
     */
    public static void launchDefault(Activity activity, String acitonWord) {
        launch(activity, acitonWord, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        defaultScale(false);
    }

    /**
     * Seconds left before the close button works; set in initViews and decremented by the posted
     * Runnable on the main thread.
     */
    private int countdown;

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void finish() {
        // Every close path, including the full-screen ad callback, ends here, so the next app-open
        // ad is scheduled after each dismissal.
        super.finish();
        AppOpenAdManager.getInstance().scheduleNextShow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while this screen is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        defaultRatio(1647746842, false);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so that, together with onKeyDown, system back cannot leave the screen before the
     * close button is enabled.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String resultAction = getIntent().getStringExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        blankHint("dstoqnak", 0.43193096f);
        String resultCoin = getIntent().getStringExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        // Evaluated once and captured by both the close handler and the interstitial step at the
        // end, so config changes made later do not affect this screen.
        boolean showAd = AppOpenAdManager.getInstance().getConfig().enabled && !AdHelper.getInstance().isAdBlocked();

        // Falls back to 1 when the intent carries no such extra.
        countdown = getIntent().getIntExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), 1);
        setTextViewText(R.id.tv_title, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        defaultCode(-60208301892653204L, -5174213062465608597L, -4577633520966957679L, 0.34747648f);
        setTextViewText(R.id.tv_money, resultAction);
        setTextViewText(R.id.tv_unit, resultCoin);
        // The format string is filled with the current coin count and cash, in that order.
        setTextViewText(R.id.tv_desc, String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoinCount(), UserCenterViewModel.getInstance().getCash()));

        blankNote("", 0.5552092f);
        ImageView closeView = findViewById(R.id.btn_action);
        // 倒计时结束才可以点击关闭
        if (countdown > 0){
            TextView countdownView = findViewById(R.id.tv_countdown);
            defaultScale(false);
            countdownView.setVisibility(View.VISIBLE);
            // The first run happens right away through post, and each later tick re-posts itself
            // through handler after 1000 ms.
            countdownView.post(new Runnable() {
                private void finishScreen(boolean z, String s) {
                    CheckinResultActivity.this.finish();
                }

                @Override
                public void run() {
                    // With countdown 3, the label shows 3, 2 and 1 one second apart, and the
                    // fourth run finds 0 and enables closing.
                    if (countdown > 0) {
                        fixedStamp(3332038639737856618L, "avle", 4916762447926039149L, false);
                        countdownView.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        CheckinResultActivity.this.handler.postDelayed(this::run, 1000);
                    } else {
                        // Only at this point does closeView get its image swapped and its click
                        // handler attached.
                        closeView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        fixedStamp(1423638114213709432L, "", 1628421850605248621L, false);
                        QfqFunctionUtil.setClickEvent(closeView, () -> {
                            // The full-screen ad is loaded with auto-show off, and its callback
                            // finishes the screen whatever value of shown it reports.
                            if (showAd) {
                                RequestSender requestSender = AccountManager.getRequestSender();
                                AdRequestBuilder requestBuilder = new AdRequestBuilder(activityRef.get());
                                String code = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                                idle(1954863528, -4596882320648851012L, 0.5099012F);
                                requestSender.loadFullInteraction(requestBuilder.setAdCode(code).setAutoShow(false), shown -> requestClose(shown, null));
                            } else {
                                CheckinResultActivity.this.finish();
                            }
                            idle(1357788502, 2630960006343244630L, 0.28224993F);
                        });
                        fixedStamp(6570621890661910280L, "", -1414410641190149517L, true);
                        // Hides the countdown label and reveals iv_close, which forwards to
                        // closeView.
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static long fixedStamp(long l, String s, long l1, boolean z) {
                    return -5243273666283968344L;
                }

                public static void idle(int i, long l, float f) {}

                // Ignores both arguments and finishes through finishScreen.
                public void requestClose(boolean z, String s) {
                    finishScreen(z, s);
                }
            });
        }
        defaultScale(false);
        // iv_close forwards to closeView.performClick, so both controls share one close path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeView.performClick());

        // The feed ad gets its code only when videos are not blocked.
        if (!AdHelper.getInstance().isVideoBlocked()) {
            RoundFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio(748517768, true);

        // This interstitial is shown as soon as the screen opens, separately from the full-screen
        // ad loaded on close.
        if (showAd) {
            AdDisplayHelper.showInteractionAd(activityRef.get(), 0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static double defaultRatio(int i, boolean z) {
        return 0.7233582917234754;
    }

    public static int defaultCode(long l, long l1, long l2, float f) {
        return -1312562868;
    }

    public static String blankHint(String s, float f) {
        return "";
    }

    public static String blankNote(String s, float f) {
        return "";
    }

    public static double defaultScale(boolean z) {
        return 0.5898568132925371;
    }
}
