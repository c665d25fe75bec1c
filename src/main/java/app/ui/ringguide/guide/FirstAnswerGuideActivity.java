/*
 * Shows a guide page that tells the user how many correct answers unlock withdrawal. initViews
 * reads that count from ElmeTixView.getSentinel(). If it is not yet positive, initViews polls it
 * on the base activity's handler every 200 ms, using elapsedSeconds as the poll counter, and
 * builds the title once the count arrives or finishes the page with skipGuide set if it never
 * does. The static showing flag is true from initViews until onDestroy. Back presses and the back
 * key are swallowed, so the positive button is the only way to close the page.
 */
package app.ui.ringguide.guide;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;

import app.quiz.ElmeTixView;

import account.AccountManager;


import app.util2.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FirstAnswerGuideActivity extends BaseActivity2 {

    private int elapsedSeconds;
    /**
     * Set to true only when polling times out; nothing in this class resets it to false.
     */
    public static boolean skipGuide = false;
    /**
     * Static, so isShowing reports on whichever instance last ran initViews or onDestroy.
     */
    private static boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    public static int getElapsedSeconds(FirstAnswerGuideActivity activity) { return activity.elapsedSeconds; }
    /**
     * Post-increment: returns the count before adding one.
     */
    public static int incrementElapsed(FirstAnswerGuideActivity activity) { return activity.elapsedSeconds++; }
    public static void updateViewsStatic(FirstAnswerGuideActivity activity) { activity.setupViews(); }

    @Override
    public int getMainThemeColor() { return 0; }

    @Override
    public boolean shouldDisableTransition() { return true; }

    @Override
    public int getLayoutResId() { return com.elmetix.sesameswipe.R.layout.video_answer_4_activity_first_answer_guide; }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        showing = true;
        int count = ElmeTixView.getSentinel();
        if (count <= 0) {
            getGuideTag(1333659751091843574L, true, 2397365089013721671L, 1211988594);
            // Poll every 200 ms until the count is available; give up after more than ten tries
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ElmeTixView.getSentinel() <= 0) {
                        getPollTag(0.43716604F, -534614551);
                        if (getElapsedSeconds(FirstAnswerGuideActivity.this) > 10) {
                            skipGuide = true;
                            finish();
                        } else {
                            onPollRetry();
                            // Reposts this same Runnable; once the count is found or the limit is
                            // hit, nothing is reposted and polling stops.
                            handler.postDelayed(this, 200);
                        }
                    } else {
                        updateViewsStatic(FirstAnswerGuideActivity.this);
                    }
                    incrementElapsed(FirstAnswerGuideActivity.this);
                }

                public static boolean isPollReady(float value, boolean flag) {
                    return false;
                }

                public static void onPollRetry() {}

                public static String getPollTag(float value, int seed) {
                    return "ngwctucx";
                }

                public static double getPollScale(int first, int second, float value) {
                    return 0.11573704587248457;
                }
            }, 200);
        } else {
            setupViews();
        }
        computeGuideCode(0.6583774F, -5463949427094771321L, "sufmvestab", 0.64676774F);
    }

    private void setupViews() {
        // The title reads "答对", then the count in a 60 dp span, then "题" and "即可提现" on a second
        // line; for example, a count of 3 shows the 3 enlarged between the two phrases.
        SpannableStringBuilder ssb = new SpannableStringBuilder("答对");
        computeGuideCode(0.53883773F, 1362309779607760310L, "pfahrsig", 0.075297356F);
        ssb.append(String.valueOf(ElmeTixView.getSentinel()),
                new AbsoluteSizeSpan(60, true),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("题\n即可提现");
        setTextViewText(R.id.tv_title, ssb);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> closeGuide());
        getGuideTag(-5763830934319774628L, false, 4520953425453724957L, 1225441874);
        // Runs every time the title is built, storing 1 under this key in the default MMKV store.
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    /**
     * Left empty so the system back action cannot close the guide.
     */
    @Override
    public void onBackPressed() {}

    private void closeGuide() {
        finish();
    }

    @Override
    public void onDestroy() {
        showing = false;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so super.onKeyDown never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkGuideKey(224143343, "rvj", 0.04624647F, -1627672993);
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isFirstAnswerGuideIgnored() {
        // True only when the channel metadata value is exactly the string "1"; an absent value
        // gives false.
        return "1".equals(ChannelUtils.getMetaData(AccountManager.getInstance().getContext(), "ignore_first_answer_guide"));
    }

    public static int computeGuideCode(float first, long seed, String tag, float second) {
        return -1086791494;
    }

    public static boolean checkGuideKey(int first, String tag, float value, int second) {
        return false;
    }

    public static String getGuideTag(long first, boolean flag, long second, int seed) {
        return "sotff";
    }

    public static float getGuideScale(float first, float second, double value, String tag) {
        return 0.4030416F;
    }
}
