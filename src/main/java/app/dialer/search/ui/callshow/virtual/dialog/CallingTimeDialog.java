/*
 * Lets the user pick one duration from a fixed list of six values shown in a RecyclerView, with
 * the value passed to showWithTime highlighted at the start. setupTimeList builds one TimeBean per
 * option and marks the one that matches. An item click moves the single selection by clearing the
 * old row, setting the new one, and refreshing both rows with a payload. Confirming reports the
 * chosen option's value to the listener and dismisses, while closing dismisses without reporting.
 */
package app.dialer.search.ui.callshow.virtual.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;
import app.model.bean.TimeBean;

import com.elmetix.sesameswipe.R;

import java.util.ArrayList;
import java.util.List;

import mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5.SettingCallAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 时间选择弹窗
 */
public class CallingTimeDialog extends BaseCenterDialogFragment {

    private ImageView ivClose;
    private RecyclerView timeList;
    private TextView tvSure;

    private OnTimeSelectListener listener;
    /**
     * Starting value from showWithTime. If it matches no option, selectedIndex is left as it was,
     * which is 0 on first show, so the first option is highlighted.
     */
    private long selectedTime;

    /** 所有时间选项的数值 */
    private long[] timeOptions = {0, 30, 60, 300, 600, 1800};

    private List<TimeBean> timeItems;
    private SettingCallAdapter adapter;
    /**
     * Index into timeItems of the one selected row. It must stay in step with the select flags so
     * onItemClick clears exactly the row that is set.
     */
    private int selectedIndex = 0;

    public static String getConstantTag() {
        return "eiumxylj";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        setupTimeList();
    }

    public void showWithTime(FragmentManager manager, String tag, long currentTime) {
        this.selectedTime = currentTime;
        super.show(manager, tag);
    }

    private void bindViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        timeList = contentView.findViewById(R.id.rv_time);
        tvSure = contentView.findViewById(R.id.tv_sure);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvSure, this::onSureClick);
    }

    private void setupTimeList() {
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 分割线
        timeList.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));

        // 准备数据
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        // Cleared so that a recreated view does not append a second set of rows to a list kept
        // from before.
        timeItems.clear();
        // Example: selectedTime 300 sets selectedIndex to 3, while 45 matches nothing and changes
        // no index.
        for (int i = 0; i < timeOptions.length; i++) {
            TimeBean item = new TimeBean();
            item.setTime(timeOptions[i]);
            if (timeOptions[i] == selectedTime) {
                selectedIndex = i;
            }
            timeItems.add(item);
        }

        // 高亮默认选中项
        if (timeItems.size() > 0 && selectedIndex >= 0 && selectedIndex < timeItems.size()) {
            timeItems.get(selectedIndex).setSelect(true);
        }

        adapter = new SettingCallAdapter(timeItems, getContext(), this::onItemClick);
        timeList.setAdapter(adapter);
    }

    private void onItemClick(int position) {
        // Clears the old row before setting the new one. If position equals selectedIndex, the
        // same row is cleared and then set again, so it ends selected.
        timeItems.get(selectedIndex).setSelect(false);
        // 使用payload局部刷新
        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
        selectedIndex = position;
        timeItems.get(selectedIndex).setSelect(true);
        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onSureClick() {
        try {
            if (listener != null) {
                // Sends the option value rather than selectedTime, so confirming without a click
                // reports the highlighted row's value. Exceptions from the listener are caught, so
                // dismiss still runs.
                listener.onTimeSelected(timeItems.get(selectedIndex).getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectListener {
        /**
         * Receives one of the timeOptions values when the user confirms.
         */
        void onTimeSelected(long time);
    }
}
