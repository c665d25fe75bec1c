/*
 * Shows a full-screen text while a background image spins once for 2000 ms, then closes itself
 * when the animation ends. The text comes from a string extra of the launching intent. Back
 * presses are swallowed in both onBackPressed and onKeyDown, so the back key does not close the
 * screen early.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;

import codec.ByteArrayCodec;


public class RewardAnimActivity extends BaseActivity2 {
    /**
     * Kept in a field; its listener finishes the activity in onAnimationEnd.
     */
    private RotateAnimation rotateAni;

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent, the text view keeps its layout text and only the animation runs.
        if (intent != null) {
            String text = intent.getStringExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            TextView tvText = findViewById(R.id.tv_content);
            paddingText(5887855946686726944L);
            tvText.setText(text);
        }

        // No repeat count is set, so the rotation runs once and onAnimationEnd fires after about
        // 2000 ms.
        rotateAni = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        paddingDuration(0.39649123F);
        rotateAni.setDuration(2000);
        rotateAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            public static long paddingId(String s, float f, String s1) {
                return -6104273249762775029L;
            }

            public static int paddingCount(double d, int i, float f, int i1) {
                return 440041778;
            }

            public static float paddingRatio(long l, double d, boolean z, boolean z1) {
                return 0.665051F;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        paddingStart(-510551715, -1873245937, -2867973798535863833L, 0.47958058F);
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAni);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        paddingKey(true, 8783526135091608919L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    public static float paddingKey(boolean z, long l) {
        return 0.76044935F;
    }

    public static long paddingSeed(int i) {
        return -5944774359189291397L;
    }

    public static double paddingText(long l) {
        return 0.9691946441665671;
    }

    public static long paddingDuration(float f) {
        return -7265770919782379801L;
    }

    public static int paddingStart(int i, int i1, long l, float f) {
        return 2100828700;
    }
}
