/*
 * Shows a dialog that asks for media read access and, once it is granted, notifies a listener and
 * closes. Tapping the button requests READ_MEDIA_VIDEO on API 33 and above, or the storage group
 * below that. If the request is permanently denied without a rationale having been shown, the app
 * settings screen opens with request code 2000, and onActivityResult rechecks the permission when
 * the user returns. Any other denial simply closes the dialog.
 */
package app.callshow.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.callshow.dialog2.BaseCenterDialogFragment;

import app.permission2.PermissionHelper;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionGuideDialog extends BaseCenterDialogFragment {
    private TextView goSettingButton;
    /**
     * Captured just before each request. When it is true, a later permanent denial closes the
     * dialog instead of sending the user to settings.
     */
    private boolean hasRationale;
    /**
     * Optional. Every grant path checks it for null, so the dialog still closes on grant when no
     * listener is set.
     */
    private OnPermissionGrantedListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindGoSettingView();
        setupClicks();
    }
    public void setListener(OnPermissionGrantedListener listener) {
        this.listener = listener;
    }

    public interface OnPermissionGrantedListener {
        void onGranted2();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the request code used when opening the settings screen
        if (requestCode == 2000) {
            // Mirrors the version split in requestMediaPermission, so the permission checked is
            // the one that was requested. If it is still missing, the dialog stays open for
            // another tap.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO")) {
                    if (listener != null) listener.onGranted2();
                    dismiss();
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                if (listener != null) listener.onGranted2();
                dismiss();
            }
        }
    }
    private void bindGoSettingView() {
        goSettingButton = contentView.findViewById(R.id.tv_go_setting);
    }

    private void retryRequest() {
        requestMediaPermission();
    }

private void requestMediaPermission() {
    hasRationale = false;
    if (Build.VERSION.SDK_INT >= 33) {
        // Read before request(), so the value reflects the state before the user answers this
        // request.
        hasRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
        PermissionUtils.permission("android.permission.READ_MEDIA_VIDEO")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> s) {
                        if (listener != null) listener.onGranted2();
                        dismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                        // Settings opens only when both conditions hold: no rationale was due and
                        // deniedForever is non-empty. For example, a denial that leaves
                        // deniedForever empty falls through to dismiss.
                        if (!hasRationale && deniedForever != null && deniedForever.size() > 0) {
                            PermissionHelper.getInstance().openSettingsForFragment(PermissionGuideDialog.this, 2000);
                        } else {
                            dismiss();
                        }
                    }
                }).request();
    } else {
        // The rationale is checked on READ_EXTERNAL_STORAGE, while the request below uses the
        // STORAGE group name from PermissionUtils.
        hasRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> s) {
                        if (listener != null)
                            listener.onGranted2();
                        dismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                        if (!hasRationale && deniedForever != null && deniedForever.size() > 0) {
                            PermissionHelper.getInstance().openSettingsForFragment(PermissionGuideDialog.this, 2000);
                        } else {
                            dismiss();
                        }
                    }
                })
                .request();
    }
}

    private void setupClicks() {
        // The button retries the request rather than opening settings directly. Settings is
        // reached only through the permanent-denial branch of the callbacks.
        QfqFunctionUtil.setClickEvent(goSettingButton, this::retryRequest);
    }

}
