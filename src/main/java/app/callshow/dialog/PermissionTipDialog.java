/*
 * Shows a confirm/cancel prompt about a permission, with optional body text, and reports the
 * user's choice to a listener together with the code given at show time. showWithContent stores
 * the message and code before the fragment is shown. onViewCreated then binds the views, wires the
 * buttons and fills in the text. Either button notifies the listener and then closes the dialog.
 */
package app.callshow.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialog2.BaseCenterDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseCenterDialogFragment {

    private TextView titleText;
    private TextView contentText;
    private TextView cancelButton;
    private TextView confirmButton;
    private TipActionListener callback;
    private String contentMessage;
    /**
     * Passed back unchanged in onConfirm and onCancel, so one listener can tell apart several uses
     * of this dialog.
     */
    private int resultCode;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClickListeners();
        // Runs after bindViews so that contentText is available. A null or empty message keeps the
        // layout's default text.
        applyContent();
    }

    public void showWithContent(FragmentManager fm, String tag, String message, int resultCode) {
        contentMessage = message;
        this.resultCode = resultCode;
        // Both fields are stored before show, because the view that reads them is created later.
        super.show(fm, tag);
    }

    public void setCallback(TipActionListener listener) {
        callback = listener;
    }

    private void bindViews() {
        titleText = contentView.findViewById(R.id.tv_title);
        contentText = contentView.findViewById(R.id.tv_content);
        confirmButton = contentView.findViewById(R.id.tv_go_setting);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(confirmButton, this::notifyConfirm);
        // the later listener replaces the earlier one on the cancel button
        QfqFunctionUtil.setClickEvent(cancelButton, this::notifyCancel);
    }

    private void applyContent() {
        if (!StringUtils.isEmpty(contentMessage)) {
            contentText.setText(contentMessage);
        }
    }

    private void notifyConfirm() {
        // The listener is optional. The dialog closes whether or not one is set.
        if (callback != null) callback.onConfirm(resultCode);
        dismiss();
    }

    private void notifyCancel() {
        if (callback != null) callback.onCancel(resultCode);
        dismiss();
    }

    private void closeDialog() {
        dismiss();
    }

    public interface TipActionListener {
        void onConfirm(int code);

        void onCancel(int code);
    }
}
