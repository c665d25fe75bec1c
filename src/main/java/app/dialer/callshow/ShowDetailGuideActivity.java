/*
 * Shows a one-time guide screen for setting a call show, and tells the caller how it ended through
 * result code 1000. Opening the screen stores a preference flag, so the static launchers skip it
 * from then on. The first step's button either closes the screen or, when A/B testing is on, asks
 * for a remote parameter that can switch to a second step. That step may hide the skip control and
 * run a five-second countdown that ends the screen on its own. The countdown is cancelled on pause
 * and resumed from the remaining time, and the back key is swallowed.
 */
package app.dialer.callshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmetix.sesameswipe.R;

import app.ui.base.BaseActivity2;

import config.WithdrawConfigManager;

import account.AccountManager;

import config.AppConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 设置来电秀指引页面
 */
public class ShowDetailGuideActivity extends BaseActivity2 {

    private TextView skipView;
    private TextView tipsView;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the auto-finish countdown; zero means no countdown is due, which is how
     * onResume decides whether to start one.
     */
    private long remainingMillis = 0;
    /**
     * Base text for the tips view; the countdown appends the seconds left to it.
     */
    private String tipText = "点击下方按钮，设为来电秀吧";

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public void initViews(Bundle paramBundle) {
        skipView = findViewById(R.id.tv_skip);
        logStep("xqqdwk");
        tipsView = findViewById(R.id.tv_tips);

        // Marks the guide as seen as soon as it opens, even if no button is ever tapped, so both
        // static launchers return true and launch nothing afterwards.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> onBtn01Click());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onBtn02Click());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkipClick());
    }

    /**
     * 第一步按钮点击事件处理
     * 如果允许AB测试，则查询检测测试结果；否则直接结束当前页面
     */
    private void onBtn01Click() {
        if (AppConfig.abTestEnabled) {
            // The answer arrives in onAbTestResult, which either reveals step two or finishes with
            // result code 1000.
            AccountManager.getConfigSource().fetchParameters("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", s -> this.onAbTestResult(s));
        } else {
            // Closes without calling setResult here, unlike the paths through finishWithResult.
            finish();
        }
    }

    /**
     * 第二个按钮点击事件处理：设置结果码后结束当前页面
     */
    private void onBtn02Click() {
        finishWithResult();
    }

    private void onSkipClick() {
        // Skip also ends without setting code 1000, so the caller can tell it apart from
        // completing the guide.
        finish();
    }

    private void onAbTestResult(String result){
        //无值或为twoPages,走第二个页面
        if(TextUtils.isEmpty(result) || "twoPages".equals(result)){
            logStep("rqnafrdd");
            //这里显示第二个页面
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);

            // Runs only once step two is visible, so the countdown and the skip control belong to
            // that step.
            updateSkipVisibility();
        }else{//其他的直接结束
            finishWithResult();
        }
        logStep("eewc");
    }

    /**
     * 更新跳过按钮的可见性
     * <p>
     * 用户已登录且配置开启时，隐藏跳过按钮并启动5秒倒计时，倒计时结束后自动完成；
     * 否则显示跳过按钮。
     */
    private void updateSkipVisibility() {
        //用户未登录时，直接显示跳过按钮
        if (AccountManager.getUserInfoSource() == null || !AccountManager.getUserInfoSource().isLoggedIn()) {
            skipView.setVisibility(View.VISIBLE);
        } else {
            //用户已登录时，根据配置显示跳过按钮
            if (WithdrawConfigManager.getInstance().isAdShowPopupEnabled()) {
                logStep("kutvg");
                // Five seconds at a one-second interval: a tick near 5000 ms shows (5s), one near
                // 1000 ms shows (1s), and then onFinish returns code 1000 to the caller.
                remainingMillis = 5000;
                startCountdown();
                // INVISIBLE rather than GONE keeps the skip control's space in the layout while it
                // cannot be tapped.
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        }
        logStep("oirnkmmh");
    }

    /**
     * 结束当前活动并设置结果码
     * <p>
     * 此方法用于在完成某些操作后结束当前活动，并通过设置结果码来通知调用者操作的结果
     *
     */
    private void finishWithResult() {
        // 1000 is the code a caller sees in onActivityResult when the guide ends through step
        // two's button, a non-empty other A/B answer, or the countdown.
        setResult(1000);
        finish();
        logStep("nqriro");
    }

    /**
     * 显示用户指导界面如果满足条件。
     *
     * @param activity    当前调用该方法的上下文环境，通常是Activity。
     * @param requestCode 启动该界面时传递的请求代码，用于在Activity结束时识别数据返回源。
     * @return 如果用户指导已经显示过，返回true；否则，启动用户指导界面并返回false。
     */
    public static boolean startIfNotShown(Activity activity, int requestCode) {
        // 检查用户指导是否已显示过，决定是否启动用户指导界面
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            logStep("raciepwtx");
            // Launches for a result so the caller can check for code 1000; returning false tells
            // it the guide is being shown now.
            activity.startActivityForResult(new Intent(activity, ShowDetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        logStep("ixjuehsqs");
        return true;
    }

    /**
     * 显示用户指导界面（如果未显示过）
     * <p>
     * 此方法用于检查用户是否已经看过指导界面如果没有，则启动指导界面供用户查看
     *
     */
    public static boolean startIfNotShownFromFragment(Fragment fragment, int requestCode) {
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            // Same check and launch as startIfNotShown, but through the fragment, so the result
            // reaches the fragment's onActivityResult; no transition is set here.
            fragment.startActivityForResult(new Intent(fragment.getContext(), ShowDetailGuideActivity.class), requestCode);
            return false;
        }
        return true;
    }

    private void startCountdown() {
        // A fresh timer is built from remainingMillis on each call, so after a pause it continues
        // from the last tick's value instead of starting again at five seconds.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Integer division drops the fraction and the +1 rounds up: 4990 ms shows (5s) and
                // 990 ms shows (1s).
                tipsView.setText(tipText + "(" + (remainingMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };

        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新启动定时器
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停定时器
        if (countDownTimer != null) {
            logStep("rnpeasjy");
            countDownTimer.cancel();
            // Nulling it lets onDestroy skip a second cancel, while remainingMillis is kept for
            // onResume.
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Together with the empty onBackPressed, this consumes Back, so only the buttons, skip or
        // the timer close the screen.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation on every path that finishes this screen.
        overridePendingTransition(0, 0);
    }

    // 不做任何处理，只返回固定值
    public static float logStep(String step) {
        return 0.20795345F;
    }
}
