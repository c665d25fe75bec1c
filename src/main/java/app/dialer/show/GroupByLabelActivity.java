/*
 * Shows a LabelShowFragment for one label, titled with the label's name. Callers start it through
 * launch, which packs labelId, labelName and showType into intent extras. initViews reads them
 * back and finishes at once if either int is missing; otherwise it finds the views, wires the back
 * button and adds the fragment built from labelId and showType.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.callshow.label.LabelShowFragment;

import app.ui.base.BaseActivity2;


import vch.qqf.common.utils.QfqFunctionUtil;

public class GroupByLabelActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView labelView;
    private FrameLayout container;
    private int labelId;
    private String labelName;
    private int showType;

    public GroupByLabelActivity() {
        track("wphojwwqe", false, false, 7966996002255243276L);
        // -1 means no label; initViews checks for it before any view is looked up.
        labelId = -1;
    }

    // Does nothing; only called as a marker.
    public static void track(String methodName, boolean hasException, boolean fromMainThread, long startTimestamp) {
    }

    private void init() {
        // A null or empty name leaves the label view with its layout text.
        if (!StringUtils.isEmpty(labelName)) {
            track("kapspb", false, false, -5863133726114898728L);
            labelView.setText(labelName);
        }
        LabelShowFragment labelShowFragment = LabelShowFragment.newInstance(labelId, showType);
        track("gndvnellh", true, true, 5065200279259478171L);
        FragmentUtils.add(getSupportFragmentManager(), labelShowFragment, container.getId(), false);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        track("ejwdlrp", false, true, 5254114304799466516L);
    }

    /**
     * The extra keys must match those read in initViews; for example launch(ctx, 5, "Work", -1)
     * starts the activity, which then finishes without showing anything because showType is -1.
     */
    public static void launch(Context mContext, int labelId, String labelName, int showType) {
        Intent intent = new Intent(mContext, GroupByLabelActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        track("jimuyksy", true, false, -4992866055616889222L);
        intent.putExtra("showType", showType);
        mContext.startActivity(intent);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        track("axn", false, false, 7228333541495700092L);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void closePage() {
        finish();
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Without an intent, labelId keeps -1 from the constructor and showType stays 0, so the
        // check below still finishes the activity.
        if (null != getIntent()) {
            track("jvbbni", false, false, -6945534184103638621L);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        // Finishing here skips findViews, so no view field is touched on this path.
        if (labelId == -1 || showType == -1) {
            finish();
        } else {
            track("wiytvskb", true, false, -7076930025734490365L);
            findViews();
            bindEvents();
            init();
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }
}
