/*
 * Lists fixed start-time choices, marks the one at the startTimePosition extra as checked, and
 * returns the picked entry to the caller. The adapter gets returnResult as its callback. That
 * method puts the chosen position and value into a result intent with code 2001 and closes the
 * screen.
 */
package calling.style.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.decor.spacing.EdgeSpacingDecoration;
import app.model.bean.CheckableSecondsBean;
import app.ui.base.BaseActivity2;
import mdj3.xbri2.gcmmigvqk1.vgn4.hqbqm2.lmtsoye7.kvvhpritlm5.StartTimeAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择起始时间页
 */
public class StartTimePickerActivity extends BaseActivity2 {

    // region View

    private ImageView backView;

    // endregion

    // region 变量

    private StartTimeAdapter adapter;
    /**
     * The choices in display order; the selection index refers to positions in this array.
     */
    private int[] timeValues = new int[]{5, 10, 20, 30, 40};
    private int startTimePosition = 0;
    private List<CheckableSecondsBean> timeOptions;

    // endregion

    // region Activity生命周期

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        backView = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);

        if (getIntent() != null) {
            // A position outside 0 to 4 leaves every option unchecked, and with no extra the first
            // option, 5, is checked.
            startTimePosition = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (timeOptions == null) {
            timeOptions = new ArrayList<>();
        }
        if (timeValues != null) {
            for (int i = 0; i < timeValues.length; i++) {
                if (startTimePosition == i) {
                    timeOptions.add(new CheckableSecondsBean(timeValues[i], true));
                } else {
                    timeOptions.add(new CheckableSecondsBean(timeValues[i], false));
                }
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // The adapter reports a pick through returnResult, passing the tapped position and its
        // value.
        this.adapter = new StartTimeAdapter(timeOptions, legacyActivityRef.get(), startTimePosition, this::returnResult);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    // endregion

    // region 接口回调

    private void onBackClicked() {
        finish();
    }

    // endregion

    // region 自定义方法

    private void returnResult(int position, int value) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", position);
        intent.putExtra("contentSeconds", value);
        // The caller reads callbackPosition and contentSeconds under result code 2001. Finishing
        // right after setResult delivers the result to the caller.
        setResult(2001, intent);
        finish();
    }

    // endregion

}
