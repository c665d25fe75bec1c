/*
 * Sets up a virtual incoming call: a two-column grid of four operations either opens a dialog that
 * edits the shared VirtualDataBean (delay, caller info, bell) or opens a preview at once, and the
 * start button schedules CallPreviewActivity after the chosen delay. The dialogs are created on
 * first use and kept for reuse, so every edit lands in the same virtualData object that the
 * delayed task later reads. A pending flag, set when the task is posted and cleared when it runs,
 * allows only one scheduled call at a time. onCreateView must find the views before building the
 * grid, since initOperations uses recyclerView.
 */
package callshow.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.bean.OperationBean;
import app.model.bean.VirtualDataBean;
import app.decor.spacing.GridEqualSpacingDecoration;
import app.dialer.search.ui.callshow.virtual.dialog.CallingTimeDialog;
import app.dialer.search.ui.callshow.virtual.dialog.CallingTipDialog;
import app.dialer.search.ui.callshow.virtual.dialog.BellSettingDialog;
import app.dialer.search.ui.callshow.virtual.dialog.UserInfoDialog;
import calling.style.activity.CallPreviewActivity;
import mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5.VirtualCallingOperationAdapter;

import app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 虚拟来电
 * </pre>
 */
public class CallingSettingFragment extends BaseFragment {
    private TextView  tvStart;
    private RecyclerView recyclerView;
    //操作
    private List<OperationBean> operations;
    //操作的图标
    private final int[] iconResIds = {
            R.drawable.pub_call_show_calling_time,
            R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell,
            R.drawable.pub_call_show_calling_interface,
    };
    //标题
    private final int[] titleResIds = {
            R.string.pub_call_show_calling_time,
            R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell,
            R.string.pub_call_show_calling_interface,
    };
    /**
     * 虚拟记录的数据
     */
    private VirtualDataBean virtualData = new VirtualDataBean();
    /**
     * 弹窗
     */
    private CallingTipDialog callingTipDialog;
    private CallingTimeDialog callingTimeDialog;
    private UserInfoDialog userInfoDialog;
    private BellSettingDialog bellSettingDialog;
    /**
     * 执行任务
     */
    private boolean pending = false;
    /**
     * Clears pending before launching so the start button works again once the call has appeared;
     * it reads virtualData when it runs, so edits made during the countdown still take effect.
     */
    private final Runnable pendingTask = new Runnable() {
        @Override
        public void run() {
            pending = false;
            CallPreviewActivity.start(CallingSettingFragment.this.getContext(), false, virtualData);
        }
    };

    public CallingSettingFragment() {
    }

    public static CallingSettingFragment newInstance() {
        Bundle args = new Bundle();
        CallingSettingFragment fragment = new CallingSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are found first because bindClicks and initOperations use tvStart and
        // recyclerView.
        findViews();
        bindClicks();
        initOperations();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_operation);
        tvStart = (TextView) findViewById(R.id.tv_start);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvStart, this::startCountdown);
    }

    /**
     * 开始倒计时，进入虚拟页面
     */
    private void startCountdown() {
        // Blocks a second schedule while one is waiting; the flag is cleared only inside
        // pendingTask.
        if (pending) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }
        if (virtualData == null) {
            return;
        }
        // The tip dialog shows only for a real countdown; with a delay of 0 the task is still
        // posted, with no wait.
        if (virtualData.getDelaySeconds() > 0) {
            showCallingTipDialog();
        }
        pending = true;
        // Seconds are multiplied by 1000L to get milliseconds in long arithmetic, e.g. a 5 second
        // delay posts the task 5000 ms ahead.
        handler.postDelayed(pendingTask, virtualData.getDelaySeconds() * 1000L);
    }

    //一些操作
    private void initOperations() {
        if (operations == null) {
            operations = new ArrayList<>();
        }
        // Clearing first keeps the list at four entries if the view is built again.
        operations.clear();
        for (int i = 0; i < iconResIds.length; i++) {
            OperationBean operationBean = new OperationBean(
                    iconResIds[i],
                    getResources().getString(titleResIds[i]),
                    i + 1
            );
            operations.add(operationBean);
        }
        // Two spans lay the four operations out as a 2x2 grid, with 10 dp of spacing added by the
        // decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spanCount = 2; // 每行2列
        int spacing = SizeUtils.dp2px(10); // 间距(像素)
        recyclerView.addItemDecoration(new GridEqualSpacingDecoration(spacing, spanCount, false));
        recyclerView.setAdapter(new VirtualCallingOperationAdapter(operations, new VirtualCallingOperationAdapter.OnOperationSelectListener() {
            @Override
            public void onOperationSelected(int type) {
                switch (type) {
                    // Types 1 to 4 come from i + 1 in the loop above, so they match array
                    // positions 0 to 3; type 4 opens the preview at once, passing true where the
                    // countdown passes false.
                    case 1:
                        showCallingTimeDialog();
                        break;
                    case 2:
                        showUserInfoDialog();
                        break;
                    case 3:
                        showBellSettingDialog();
                        break;
                    case 4:
                        CallPreviewActivity.start(CallingSettingFragment.this.getContext(), true, virtualData);
                        break;
                }
            }
        }));
    }

    private void showCallingTimeDialog() {
        if (callingTimeDialog == null) {
            callingTimeDialog = new CallingTimeDialog();
            callingTimeDialog.setListener(new CallingTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(long seconds) {
                    // Stores the chosen delay straight into virtualData, which startCountdown
                    // reads both for the tip check and for the post delay.
                    virtualData.setDelaySeconds(seconds);
                }
            });
        }
        // Shows only while this fragment is attached and the dialog is not already showing, so a
        // double tap does not add it twice; the destroyed check returns before showing on a
        // manager that is being torn down.
        if (isAdded() && !callingTimeDialog.isAdded()) {
            if (getChildFragmentManager().isDestroyed()) return;
            // Passes the current delay so the dialog opens at the last chosen value.
            callingTimeDialog.showWithTime(getChildFragmentManager(), "setCallingTime", virtualData.getDelaySeconds());
        }
    }

    // 显示用户信息弹窗
    private void showUserInfoDialog() {
        if (userInfoDialog == null) {
            userInfoDialog = new UserInfoDialog();
        }
        if (isAdded() && !userInfoDialog.isAdded()) {
            if (getChildFragmentManager().isDestroyed()) return;
            // The dialog gets virtualData itself, so its edits need no callback here.
            userInfoDialog.showWithUserInfo(getChildFragmentManager(), "callingUserInfo", virtualData);
        }
    }

    // 显示铃声设置弹窗
    private void showBellSettingDialog() {
        if (bellSettingDialog == null) {
            bellSettingDialog = new BellSettingDialog();
        }
        if (isAdded() && !bellSettingDialog.isAdded()) {
            if (getChildFragmentManager().isDestroyed()) return;
            bellSettingDialog.showWithSetting(getChildFragmentManager(), "callingBellInfo", virtualData);
        }
    }

    //显示延迟提示弹窗
    private void showCallingTipDialog() {
        if (callingTipDialog == null) {
            callingTipDialog = new CallingTipDialog();
        }
        if (isAdded() && !callingTipDialog.isAdded()) {
            if (getChildFragmentManager().isDestroyed()) return;
            callingTipDialog.show(getChildFragmentManager(), "callingTip");
        }
    }
}
