/*
 * Edits a caller's name, phone number and location, which are held in a VirtualDataBean passed to
 * showWithUserInfo. The bean is kept by reference. On save, the three EditText values are written
 * straight into it before the dialog dismisses, so the caller reads the edits from its own object.
 * Closing drops any edits. The boxes are filled by loadUserInfo, which showWithUserInfo calls
 * right after show returns.
 */
package app.dialer.search.ui.callshow.virtual.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;
import app.model.bean.VirtualDataBean;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 个人信息设置弹窗
 */
public class UserInfoDialog extends BaseCenterDialogFragment {

    private ImageView ivClose;
    private EditText etName;
    private EditText etPhone;
    private EditText etLocation;
    private TextView tvSave;

    /**
     * Shared with the caller. When it is null, save writes nothing and only dismisses.
     */
    private VirtualDataBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupClicks();
    }

    public void showWithUserInfo(FragmentManager manager, String tag, VirtualDataBean userInfo) {
        Log.e("TAG", "show");
        this.userInfo = userInfo;
        super.show(manager, tag);
        Log.e("TAG", "afterShow");
        // Runs after show rather than from onViewCreated. It relies on initViews having already
        // bound etName, etPhone and etLocation.
        loadUserInfo();
    }

    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        etName = contentView.findViewById(R.id.et_name);
        etPhone = contentView.findViewById(R.id.et_phone_number);
        etLocation = contentView.findViewById(R.id.et_location);
        tvSave = contentView.findViewById(R.id.tv_save);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClick);
    }

    private void loadUserInfo() {
        Log.e("TAG", "init--->" + userInfo);
        // With no bean, the boxes keep whatever the layout puts in them.
        if (userInfo != null) {
            etName.setText(userInfo.getUserName());
            etPhone.setText(userInfo.getPhoneNumber());
            etLocation.setText(userInfo.getLocation());
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onSaveClick() {
        if (userInfo != null) {
            // Stores the raw text without trimming, so an empty box stores an empty string.
            userInfo.setUserName(etName.getText().toString());
            userInfo.setPhoneNumber(etPhone.getText().toString());
            userInfo.setLocation(etLocation.getText().toString());
        }
        dismiss();
    }

    public static float computeScale(double factor, float weight, String text) {
        return 0.051893532F;
    }

    public static String getConstantTag() {
        return "bcow";
    }

    public static double computeRatio(int seed, double factor, boolean enabled) {
        return 0.1638789832873323;
    }

    public static double computeValue(float weight, long first, long second) {
        return 0.19657572509794152;
    }
}
