/*
 * Sets up and launches a simulated incoming call. The user picks a delay, a visual style, a caller
 * name and number, and bell and vibration switches. Picker results come back through
 * onActivityResult, and text input comes back through InputDialog callbacks; both are kept in
 * fields and on-screen TextViews. Starting a simulation queues one Runnable and posts it on the
 * main looper after the delay. When it fires, it reads the current settings, opens
 * CallDetailActivity, and empties the queue so another run can be started.
 */
package callshow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.bean.BellBean;
import app.model.bean.CallingStyleBean;
import calling.style.activity.CallDetailActivity;
import calling.style.activity.StartTimePickerActivity;
import calling.style.activity.VirtualCallingStyleActivity;
import app.dialer.search.ui.callshow.virtual.dialog.InputDialog;
import app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallFragment extends BaseFragment {  
    /**
     * Row index last returned by the start-time picker with result code 2001; it stays 0 until a
     * pick comes back.
     */
    private int startTimePosition = 0;  
    /**
     * Stays null until a style is returned. While null, the picker is sent id 1 and the call
     * screen gets the pub_call_show_style_01 background.
     */
    private CallingStyleBean callingStyle;  
    private TextView startTimeText;  
    private LinearLayout startTimeLayout;  
    private TextView styleText;  
    private LinearLayout styleLayout;  
    private TextView personText;  
    private LinearLayout personLayout;  
    private TextView numberText;  
    private LinearLayout numberLayout;  
    private CheckBox vibrationCheckBox;  
    private LinearLayout vibrationLayout;  
    private CheckBox bellCheckBox;  
    private LinearLayout bellLayout;  
    private TextView simulateText;  
  
    /**
     * Holds at most one Runnable, because startSimulation refuses to add while the list is
     * non-empty. A non-empty list means a simulated call is waiting to fire.
     */
    private List<Runnable> pendingTasks2;  
    /**
     * Delay before the simulated call rings. The default of 5 matches the fallback read from the
     * picker result; 5 becomes a 5000 ms post in scheduleTask.
     */
    private int durationSeconds = 5;  
    private int selectedIndex = 0;  
    private InputDialog personDialog;  
  
    public static VirtualCallFragment newInstance() {  
        Bundle args = new Bundle();  
        VirtualCallFragment fragment = new VirtualCallFragment();  
        fragment.setArguments(args);  
        return fragment;  
    }  
  
    @Override  
    public int getContentLayoutId() {  
        return R.layout.pub_call_show_fragment_virtual_calling;  
    }  
  
    @Override  
    public void onCreateView(Bundle savedInstanceState) {  
        // Views must be bound first, because the listeners and updateDurationText use these fields
        // and would hit null otherwise.
        bindViews();  
        bindClickListeners();  
        updateDurationText();  
    }  
  
    private void bindViews() {  
        startTimeLayout = findViewById(R.id.ll_start_time);  
        styleLayout = findViewById(R.id.ll_style);  
        personLayout = findViewById(R.id.ll_person);  
        numberLayout = findViewById(R.id.ll_number);  
        vibrationLayout = findViewById(R.id.ll_vibration);  
        bellLayout = findViewById(R.id.ll_bell);  
        startTimeText = findViewById(R.id.tv_start_time);  
        styleText = findViewById(R.id.tv_style);  
        personText = findViewById(R.id.tv_person);  
        numberText = findViewById(R.id.tv_number);  
        vibrationCheckBox = findViewById(R.id.cb_vibration);  
        bellCheckBox = findViewById(R.id.cb_bell);  
        simulateText = findViewById(R.id.tv_begin_to_simulate);  
    }  
  
    private void bindClickListeners() {  
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> pickStartTime());  
        QfqFunctionUtil.setClickEvent(styleLayout, () -> pickStyle());  
        QfqFunctionUtil.setClickEvent(personLayout, () -> pickPerson());  
        QfqFunctionUtil.setClickEvent(numberLayout, () -> pickNumber());  
        QfqFunctionUtil.setClickEvent(simulateText, () -> startSimulation());  
    }  
  
    private void updateDurationText() {  
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), durationSeconds));  
    }  
  
    private void startSimulation() {  
        if (pendingTasks2 == null) {  
            pendingTasks2 = new ArrayList<>();  
        }  
        // A second tap during the delay only shows a toast and returns. The list empties only when
        // the queued Runnable runs.
        if (pendingTasks2.size() > 0) {  
            ToastUtils.showShort("已有任务进行中");  
            return;  
        }  
        // Name, number, style and switches are read when the Runnable fires, not when it is
        // queued, so edits made during the delay are used.
        Runnable runnable = new Runnable() {  
            @Override  
            public void run() {  
                Intent intent = new Intent(getContext(), CallDetailActivity.class);  
                // Falls back to a default alarm bell and writes it into the shared static, so
                // later readers of RingtoneFragment.selectedBell see the same bell.
                if (RingtoneFragment.selectedBell == null) {  
                    RingtoneFragment.selectedBell = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);  
                }  
                intent.putExtra("bellResId", RingtoneFragment.selectedBell.getResId());  
                intent.putExtra("name", personText.getText().toString().trim());  
                intent.putExtra("number", numberText.getText().toString().trim());  
                intent.putExtra("styleBgId", (callingStyle == null ? R.drawable.pub_call_show_style_01 : callingStyle.getResourceId()));  
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());  
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());  
                startActivity(intent);  
                // Clearing after startActivity is what allows startSimulation to queue a new run.
                if (pendingTasks2 != null) {  
                    pendingTasks2.clear();  
                }  
            }  
        };  
        pendingTasks2.add(runnable);  
        scheduleTask(durationSeconds);  
    }  
  
    /**
     * The seconds are multiplied as a long, so 5 becomes 5000 ms. The handler is created on the
     * main looper so the Runnable can touch views and start activities.
     */
    private void scheduleTask(long seconds) {  
        if (handler == null) {  
            handler = new Handler(Looper.getMainLooper());  
        }  
        // Only the first queued task is posted. The success toast appears only when something was
        // actually scheduled.
        if (pendingTasks2 != null && pendingTasks2.size() > 0) {  
            handler.postDelayed(pendingTasks2.get(0), seconds * 1000);  
            ToastUtils.showShort("设置成功");  
        }  
    }  
  
    private void pickStartTime() {  
        Intent intent = new Intent(getContext(), StartTimePickerActivity.class);  
        // The current position is sent so StartTimePickerActivity can mark the current choice.
        intent.putExtra("startTimePosition", startTimePosition);  
        // Request code 2000 is paired with result code 2001 in onActivityResult.
        startActivityForResult(intent, 2000);  
    }  
  
    private void pickStyle() {  
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);  
        intent.putExtra("callingStyleId", callingStyle == null ? 1 : callingStyle.getId());  
        // Request code 3000 is paired with result code 3001 in onActivityResult.
        startActivityForResult(intent, 3000);  
    }  
  
    private void pickPerson() {  
        showContactDialog(1);  
    }  
  
    private void pickNumber() {  
        showContactDialog(2);  
    }  
  
    @Override  
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {  
        super.onActivityResult(requestCode, resultCode, data);  
        // Both codes must match exactly. Any other result, such as a cancelled picker, leaves the
        // delay and style unchanged.
        if (requestCode == 2000 && resultCode == 2001) {  
            if (data != null) {  
                // Missing extras fall back to position 0 and 5 seconds, the same as the field
                // defaults.
                startTimePosition = data.getIntExtra("callbackPosition", 0);  
                durationSeconds = data.getIntExtra("contentSeconds", 5);  
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), durationSeconds));  
            }  
        } else if (requestCode == 3000 && resultCode == 3001) {  
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {  
                // A Serializable of any other type is ignored, so the previous style and its label
                // stay in place.
                if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {  
                    callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");  
                    styleText.setText(callingStyle.getName() + "");  
                }  
            }  
        }  
    }  
  
    // type 1 edits the caller name, type 2 edits the caller number
    private void showContactDialog(int type) {  
        // A new dialog is built on each call. The listener writes into the name or number view
        // according to the type the dialog reports back.
        InputDialog dialog = new InputDialog();  
        dialog.setListener(new InputDialog.OnInputConfirmListener() {  
            @Override  
            public void onInputConfirmed(int type, String inputText) {  
                if (type == 1) {  
                    // Null or empty input is ignored, so confirming a blank field keeps the
                    // previous name.
                    if (!StringUtils.isEmpty(inputText)) {  
                        personText.setText(inputText);  
                    }  
                } else if (type == 2) {  
                    // The same rule applies to the number: blank input leaves the shown number as
                    // it was.
                    if (!StringUtils.isEmpty(inputText)) {  
                        numberText.setText(inputText);  
                    }  
                }  
            }  
        });  
        // The dialog is prefilled with the text currently shown, so the user edits the existing
        // value instead of retyping it.
        String defaultValue = null;  
        if (type == 1) {  
            defaultValue = personText.getText().toString();  
        } else if (type == 2) {  
            defaultValue = numberText.getText().toString();  
        }  
        // Showing is skipped once the child FragmentManager is destroyed. A transaction on a
        // destroyed manager cannot be carried out.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {  
            dialog.showWithType(getChildFragmentManager(), "callPersonDialogFragment", type, defaultValue);  
        }  
    }  
}
