/*
 * Shows a centred tip dialog with a close icon and a save button, and both of them only dismiss it
 * without keeping or reporting any state.
 */
package app.dialer.search.ui.callshow.virtual.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电提示弹窗
 */
public class CallingTipDialog extends BaseCenterDialogFragment {

    private ImageView ivClose;
    private TextView tvSave;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Must follow initViews, because the click bindings use the view fields it fills.
        setupClicks();
    }

    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        tvSave = contentView.findViewById(R.id.tv_save);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onSaveClick() {
        // Does the same as the close icon, and nothing is stored or sent here.
        dismiss();
    }

    public static boolean checkRatio(double first, double second, long seed) {
        return false;
    }

    public static float computeFactor(long first, long second, int seed) {
        return 0.25890553F;
    }

    public static boolean checkArgs(int first, int second, int third, double factor) {
        return false;
    }
}
