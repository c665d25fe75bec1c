/*
 * Shows a frameless, transparent dialog that reports whether a dialer setting succeeded, using an
 * icon and a message, then closes itself after 1.5 seconds. The caller passes the outcome through
 * showWithResult, which stores it before the fragment is shown so that onViewCreated can bind the
 * views and render it. showResult then schedules the delayed dismiss on a shared handler, and both
 * dismiss and onDestroyView cancel that pending call.
 */
package app.callshow.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import app.callshow.dialog2.BaseCenterDialogFragment;

import org.jetbrains.annotations.NotNull;

public class DialerStatusDialog extends BaseCenterDialogFragment {

    private ImageView statusIcon;
    private TextView statusText;
    private boolean success;

    /**
     * Static, so a single handler is shared by every instance of this dialog.
     */
    private static Handler mainHandler = new Handler();
    private final Runnable dismissRunnable = this::dismissDialog;
    public void showWithResult(FragmentManager fm, String tag, boolean isSuccess) {
        // Must be set before show, because the flag is only read later in the fragment lifecycle,
        // when the view is created.
        success = isSuccess;
        super.show(fm, tag);
    }
    @Override
    public void dismiss() {
        // Passing null clears every pending callback and message on the shared handler, not just
        // this dialog's auto-dismiss.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        showResult();
    }
    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacks(dismissRunnable);
        super.onDestroyView();
    }

    private void dismissDialog() {
        Log.e("TAG", "dismiss" );
        dismiss();
    }

    private void bindViews() {
        statusIcon = contentView.findViewById(R.id.iv_status);
        statusText = contentView.findViewById(R.id.tv_status);
    }

    private void showResult() {
        statusIcon.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        statusText.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));
        // Delay of 1500 ms. If the dialog is dismissed or its view is destroyed first, the pending
        // runnable is removed so it does not call dismiss again.
        mainHandler.postDelayed(dismissRunnable, 1500);
    }
}
