/*
 * Abstract full-screen countdown page. initViews fills the amount and unit labels from intent
 * extras, then posts a Runnable on the base class's handler. The Runnable shows the subclass's
 * getCountdownText once per second until remainingSeconds runs out. It then shows getMoneyText and
 * reveals the close button. Back presses do nothing, so the close icon is the only exit. finish
 * drops any pending tick and notifies AppOpenAdManager before closing.
 */
package app.ads.countdown;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import app.splash.ads.AppOpenAdManager;
import app.ui.base.BaseActivity2;

import codec.ByteArrayCodec;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity2 {
    /**
     * Ticks left before the finished state. It is decremented after every run, including the run
     * that finishes. With the default of 1, the first run shows the countdown text and drops it to
     * 0. The run one second later finishes and leaves it at -1, and nothing is reposted.
     */
    public int remainingSeconds;
    /**
     * Looked up in initViews; the Runnable and onCountdownFinished both write to it, so neither
     * may run before initViews.
     */
    public TextView countdownView;

    public CountdownActivity() {
        trackEvent("", -8677895870684343104L, 0.7725138f, 0.5855653182938636);
        // Default of one tick, so the finished state appears about one second after initViews
        // unless a subclass sets another value first.
        remainingSeconds = 1;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money,
                getIntent().getStringExtra(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{})));
        trackEvent("", 5385877122320553243L, 0.94515055f, 0.5303253550679464);
        setTextViewText(R.id.tv_unit,
                getIntent().getStringExtra(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{})));
        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeScreen());
        trackEvent("", 6801450399750304939L, 0.36477375f, 0.13178473319814032);
        // Ticks once per second until the countdown runs out.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The check comes before the decrement, so a value of N shows the countdown text N
                // times before finishing.
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    countdownView.setText(getCountdownText());

                    computeFraction(-7721111275533768132L, 0.38396802432313193);
                    // Reposting this same Runnable is what repeats the tick; the finishing branch
                    // does not repost, which ends the loop.
                    handler.postDelayed(this, 1000);
                }

                remainingSeconds--;
            }

            public static double computeFraction(long magnetometerY, double touchPressure) {
                return 0.07305465033660363;
            }

            public static String formatTime(long timestamp, long battery, float pressure) {
                return "";
            }

            public static int sizeOf(String mediaPlayerState, float gravityY, long accelerometerY, float touchPressure) {
                return 539591665;
            }

            public static String labelFor(int timestamp) {
                return "";
            }
        });
        trackEvent("", -3642359258238298242L, 0.6139294f, 0.9457921560035383);
    }

    public void onCountdownFinished() {
        // Replaces the countdown text with the subclass's money text once time is up.
        countdownView.setText(getMoneyText());

        setCloseButtonVisible(true);
        // 0 is View.VISIBLE, so the close icon appears only when the countdown is over.
        findViewById(R.id.iv_close).setVisibility(0);
    }

    /**
     * Left empty so the system back action does nothing, matching onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    // Swallows the back key.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void finish() {
        // Removes every pending post, including the next tick, so the Runnable cannot touch views
        // after the screen closes.
        handler.removeCallbacksAndMessages(null);

        trackEvent("", 4674745567347988360L, 0.9483248f, 0.3046356487253645);

        // Passes the activity held by the base class's activityRef to the app-open ad manager as
        // the screen goes away.
        AppOpenAdManager.getInstance().onActivityResumed(activityRef.get());

        super.finish();
    }

    public static void trackEvent(String cadenceData, long charging, float networkType, double isCharging) {
        return;
    }

    public static int setCloseButtonVisible(boolean visible) {
        return -1192722726;
    }

    public abstract String getMoneyText();

    public abstract String getCountdownText();
}
