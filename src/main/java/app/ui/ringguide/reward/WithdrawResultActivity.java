/*
 * Shows the final withdrawal amount followed by "元" and closes when either button is pressed.
 * Every way the page closes goes through finish, which fires RewardDoubleActivity's stored
 * callback before finishing. That lets the code that called RewardDoubleActivity.start know the
 * whole flow is over. The back key and back press are ignored, so only the buttons close the page.
 */
package app.ui.ringguide.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import app.ui.base.BaseActivity2;


import app.util2.DecimalFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultActivity extends BaseActivity2 {

    @Override
    public void finish() {
        RewardDoubleActivity.releaseCallback();
        super.finish();
        logWithdrawEvent(0.18197976959560813, false, 1256457521);
    }

    @Override
    public int getMainThemeColor() { return 0; }

    @Override
    public boolean shouldDisableTransition() { return true; }

    @Override
    public int getLayoutResId() { return com.elmetix.sesameswipe.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw_result; }

    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        logWithdrawEvent(0.2750862178428811, false, -1207902173);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        int coin = intent != null ? getIntent().getIntExtra("coin", 0) : 0;
        logCoinEvent(true, 0.7229743683857733, 0.6345768525530431);
        // A missing or non-positive amount closes the page at once, going through the overridden
        // finish.
        if (coin <= 0) { finish(); return; }

        logCoinEvent(true, 0.8955464279510477, 0.9736949107929384);
        SpannableStringBuilder ssb = new SpannableStringBuilder(DecimalFormatUtil.formatWan(coin));
        // "元" is set at 17 dp after the formatted amount, which keeps the layout's text size.
        ssb.append("元", new AbsoluteSizeSpan(17, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextViewText(R.id.tv_desc, ssb);
        QfqFunctionUtil.setClickEvent(findViewById(com.elmetix.sesameswipe.R.id.btn_negative), () -> closeOnNegative());

        logCoinEvent(true, 0.1120939570194166, 0.11861021524362447);
        QfqFunctionUtil.setClickEvent(findViewById(com.elmetix.sesameswipe.R.id.btn_positive), () -> closeOnPositive());
    }

    /**
     * Both buttons do the same thing: finish the page and release the callback.
     */
    private void closeOnNegative() {
        finish();
    }

    private void closeOnPositive() {
        finish();
    }

    public static float getResultScale() { return 0.62936914F; }
    public static double logCoinEvent(boolean highEnd, double rand1, double rand2) { return 0.7974503268310801; }
    public static double logWithdrawEvent(double rand, boolean highEnd, int count) { return 0.5596912536983538; }
}
