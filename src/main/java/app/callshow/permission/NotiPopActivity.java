/*
 * A small popup activity that rounds its container's corners by 18 dp and shows a message asking
 * the user to find this app by name and allow notification access. Its close button finishes the
 * activity.
 */
package app.callshow.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;


import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.ui.base.BaseActivity2;

import app.client.main.module.ui.widget.round.RoundedLinearLayout;

public class NotiPopActivity extends BaseActivity2 {


    private RoundedLinearLayout roundLayout;


    private Button closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        setupViews();
    }

    // 固定返回值
    public static double getDefaultRatio() {
        return 0.2788562891284807;
    }

    public void setupViews() {
        roundLayout = findViewById(R.id.roundLl);
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        getDefaultRatio();
        closeButton.setOnClickListener(v -> onCloseClick(v));
        // The app name is read from resources at runtime and inserted into the %s of the format
        // string, so the message always names the installed app.
        setTextViewText(R.id.tv_message, String.format(
                "请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    private void onCloseClick(View view) {
        finish();
    }
}
