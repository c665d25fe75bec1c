/*
 * Shows a frameless, transparent loading dialog from a fixed layout that ignores touches outside
 * it. It holds no state or logic of its own.
 */
package app.callshow.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elmetix.sesameswipe.R;

import app.callshow.dialog2.BaseCenterDialogFragment;

public class TransparentLoadingDialog extends BaseCenterDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so the no-frame style and transparent
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }
}
