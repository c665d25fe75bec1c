/*
 * Shows a simulated call screen in one of two modes, chosen by the isPreview extra. Preview mode
 * shows a back button and ignores the answer and end actions; live mode vibrates and plays the
 * default ringtone until the call is answered or the screen closes. Answering swaps the
 * incoming-call panel for an in-call panel with a tool grid and a running timer, driven by
 * timerTask and formatTime. Every visibility change goes through one ConstraintSet cloned from the
 * root layout and takes effect only after applyTo. Callers launch it with start, which packs the
 * mode and the VirtualDataBean call data into the intent.
 */
package calling.style.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.decor.spacing.GridEqualSpacingDecoration;
import app.dialer.show.pager.VirtualToolAdapter;
import app.model.bean.OperationBean;
import app.model.bean.VirtualDataBean;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拨号预览页
 */
public class CallPreviewActivity extends BaseActivity2 {

    // region View

    private ConstraintLayout parentLayout;
    private ImageView backView;
    private TextView timeText;
    private TextView locationText;
    private TextView phoneText;
    private TextView nameText;
    private ConstraintLayout preview1Layout;
    private ConstraintLayout preview2Layout;
    private ImageView hangUpView;
    private ImageView answerView;
    private ImageView hangUpView2;
    private RecyclerView toolList;

    // endregion

    // region 变量

    private int[] toolIcons = new int[]{
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };
    /**
     * Paired by index with toolIcons. init loops over toolIcons.length, so this array needs at
     * least as many entries.
     */
    private int[] toolLabels = new int[]{
            R.string.pub_call_show_record,
            R.string.pub_call_show_wait,
            R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo,
            R.string.pub_call_show_mute,
            R.string.pub_call_show_contacts
    };
    private List<OperationBean> tools;
    /**
     * Defaults to preview mode when there is no intent or extra, which keeps alerts and answering
     * off.
     */
    private boolean preview = true;
    private ConstraintSet constraintSet;
    private VirtualDataBean callInfo;
    private Ringtone ringtone;
    /**
     * Seconds shown by the in-call timer, counting up from zero after the call is answered.
     */
    private long elapsedSeconds = 0;
    /**
     * Each tick moves to the UI thread, shows the current count, then increments it and
     * reschedules itself one second later. The first tick, one second after answering, shows
     * 00:00.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                String formatted = formatTime(elapsedSeconds++);
                timeText.setText(formatted);
                handler.postDelayed(timerTask, 1000);
            });
        }
    };

    // endregion

    // region Activity生命周期

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_preview;
    }

    /**
     * The extras are read before init so that preview and callInfo are set when visibility and
     * alerts are decided. callInfo stays null without a data extra, which leaves the text fields
     * unchanged and skips the alerts.
     */
    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            preview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualDataBean) getIntent().getSerializableExtra("data");
        }
        bindViews();
        bindClicks();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAlerts();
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
        parentLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        timeText = findViewById(R.id.tv_time);
        locationText = findViewById(R.id.tv_location);
        phoneText = findViewById(R.id.tv_phone_number);
        nameText = findViewById(R.id.tv_name);
        preview1Layout = findViewById(R.id.cl_preview1);
        preview2Layout = findViewById(R.id.cl_preview2);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
        hangUpView2 = findViewById(R.id.iv_hang_up2);
        toolList = findViewById(R.id.rv_tool);
        // The ConstraintSet snapshots the root layout's current constraints. Later setVisibility
        // calls edit this snapshot, and applyTo pushes it back onto the layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(hangUpView2, this::hangUp);
        QfqFunctionUtil.setClickEvent(hangUpView, this::endCall);
        QfqFunctionUtil.setClickEvent(answerView, this::onAnswerClicked);
    }

    private void init() {
        // The back button shows only in preview mode. INVISIBLE keeps its space in the layout.
        constraintSet.setVisibility(backView.getId(), preview ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }
        if (tools == null) {
            tools = new ArrayList<>();
        }
        // The list is rebuilt from scratch, and each OperationBean gets its icon, its resolved
        // label text and its index.
        tools.clear();
        for (int i = 0; i < toolIcons.length; i++) {
            OperationBean operationBean = new OperationBean(toolIcons[i], getString(toolLabels[i]), i);
            tools.add(operationBean);
        }
        // Six tools in a three-column grid make two rows, with 28dp spacing.
        toolList.setLayoutManager(new GridLayoutManager(this, 3));
        toolList.addItemDecoration(new GridEqualSpacingDecoration(SizeUtils.dp2px(28), 3, false));
        toolList.setAdapter(new VirtualToolAdapter(tools));

        // Preview mode stops here, so no vibration or ringtone starts.
        if (preview) {
            return;
        }
        // 来电提示
        if (callInfo != null) {
            // 开启震动
            if (callInfo.isOpenVibrate()) {
                // Index 0 repeats the whole pattern until stopAlerts cancels it.
                VibrateUtils.vibrate(new long[]{500, 500, 500}, 0);
            }
            // 开启铃声
            if (callInfo.isOpenBell()) {
                // Uses the device's default ringtone rather than a bundled resource. Looping is
                // set reflectively and also, on P and later, through the public API.
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    setRingtoneLooping(ringtone);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(1);
                    }
                    ringtone.play();
                }
            }
        }
    }

    // endregion

    // region 接口回调

    private void onBackClicked() {
        finish();
    }

    /**
     * Wired to the incoming-call hang-up button. It does nothing in preview mode.
     */
    private void endCall() {
        if (preview) {
            return;
        }
        finish();
    }

    // endregion

    // region 自定义方法
    private void setRingtoneLooping(Ringtone ringtone) {
        // 通过反射开启铃声循环
        try {
            // Reflectively sets the private looping flag. Any exception is printed and ignored,
            // and playback still goes ahead.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAnswerClicked() {
        if (preview) {
            return;
        }
        // The timer text and the in-call panel become visible while the incoming-call panel is
        // hidden. The alerts then stop, and the timer's first tick is scheduled.
        constraintSet.setVisibility(timeText.getId(), View.VISIBLE);
        constraintSet.setVisibility(preview1Layout.getId(), View.INVISIBLE);
        constraintSet.setVisibility(preview2Layout.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
        stopAlerts();
        handler.postDelayed(timerTask, 1000);
    }

    /**
     * Formats whole seconds as MM:SS with zero padding. For example, 75 gives minute 1 and second
     * 15, so "01:15", and 605 gives "10:05". Minutes are not capped, so 3600 gives "60:00", and
     * negative input gives "00:00".
     */
    private String formatTime(long time) {
        StringBuilder builder = new StringBuilder();
        if (time < 0) {
            builder.append("00:00");
        } else {
            long second = time % 60;
            long minute = time / 60;
            if (minute < 10) {
                builder.append("0");
            }
            builder.append(minute + ":");
            if (second < 10) {
                builder.append("0");
            }
            builder.append(second);
        }
        return builder.toString();
    }

    /**
     * Wired to the in-call hang-up button, and it finishes the activity in either mode.
     */
    private void hangUp() {
        finish();
    }

    private void stopAlerts() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            // 停止铃声
            ringtone.stop();
            // Clearing the reference lets the later call from onDestroy skip stopping the ringtone
            // again after answering has already stopped the alerts.
            ringtone = null;
        }
    }

    /**
     * A null context is ignored. The data goes in as a Serializable extra and is read back in
     * initViews.
     */
    public static void start(Context context, boolean isPreview, VirtualDataBean data) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CallPreviewActivity.class);
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    // endregion

}
