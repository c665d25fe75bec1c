/*
 * Shows a full-screen simulated incoming call. The ringtone resource, background drawable and ring
 * and vibrate switches come from intent extras, and the field defaults are used when an extra is
 * absent. initViews binds the views, then starts the alerts and fills in the caller text, then
 * wires the two buttons. Both buttons only finish the activity, and onDestroy stops the ringtone
 * and vibration, so the alerts end when the screen closes.
 */
package calling.style.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallDetailActivity extends BaseActivity2 {

    // region View

    private ImageView backgroundView;
    private ImageView hangUpView;
    private ImageView answerView;

    // endregion

    // region 变量

    private boolean bellEnabled;
    private boolean vibrationEnabled;
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    private Ringtone ringtone;

    // endregion

    // region Activity生命周期

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    /**
     * Order matters: init uses backgroundView and bindClicks uses hangUpView and answerView, so
     * bindViews must run first.
     */
    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        init();
        bindClicks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRinging();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    // endregion

    // region 初始化操作

    private void bindViews() {
        backgroundView = findViewById(R.id.iv_bg);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
    }

    private void init() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);

            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        // Builds an android.resource URI from the package name and the raw resource id.
        // getRingtone may return null, and then looping and playback are skipped.
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        if (ringtone != null) {
            enableLooping(ringtone);
            // On Android P and later the public setLooping and setVolume calls are also made, with
            // 1 as full volume. Older versions get only the reflective flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1);
            }
            // The ringtone is created even when bellEnabled is false, but it is then never played.
            // stopRinging still stops it.
            if (bellEnabled) {
                ringtone.play();
            }
        }

        if (vibrationEnabled) {
            // The pattern holds alternating millisecond durations that start with a delay. Repeat
            // index 0 loops the whole pattern until VibrateUtils.cancel runs in stopRinging.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // A missing or empty name shows the fixed placeholder. A missing number passes null
        // through getExtra.
        setTextViewText(R.id.tv_name, getExtraOr("name", "未知来电"));
        setTextViewText(R.id.tv_phone_number, getExtra("number"));
        backgroundView.setImageResource(styleBgId);
    }

    @Nullable
    private String getExtra(String key) {
        return getExtraOr(key, null);
    }

    /**
     * Returns defaultValue when there is no intent, when the key is absent or when the value is an
     * empty string. For example, a name extra of "" yields the placeholder.
     */
    private String getExtraOr(String key, String defaultValue) {
        String stringExtra = getIntent() == null
                ? defaultValue : getIntent().getStringExtra(key);
        return !TextUtils.isEmpty(stringExtra) ? stringExtra : defaultValue;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(hangUpView, this::onHangUpClicked);
        QfqFunctionUtil.setClickEvent(answerView, this::onAnswerClicked);
    }

    // endregion

    // region 接口回调

    private void onHangUpClicked() {
        finish();
    }

    private void onAnswerClicked() {
        finish();
    }

    // endregion

    // region 自定义方法

    private void stopRinging() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            // 停止铃声
            ringtone.stop();
        }
    }

    /**
     * Sets the private mIsLooping flag of Ringtone through reflection. Any failure, such as the
     * field not existing on a platform version, is printed and ignored, and playback goes on
     * without it.
     */
    private void enableLooping(Ringtone ringtone) {
        // 通过反射开启铃声循环
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion

}
