/*
 * Base class for centred dialog fragments whose subclass supplies the layout through
 * getLayoutId(). onCreate sets a frameless style, onCreateDialog builds the Dialog and stores it
 * in the shared dialog field, onCreateView inflates the layout into contentView, and onStart sizes
 * and centres the window. show adds the fragment and runs the transaction at once, and dismiss and
 * dismissSafely close the stored Dialog while catching any exception.
 */
package app.callshow.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 居中显示的弹窗基类，子类通过 getLayoutId() 提供布局。
 */

public abstract  class BaseCenterDialogFragment extends DialogFragment {

    private String tag = "ujvai7";
    /**
     * Set by onCreateView; null until the view is inflated.
     */
    public View contentView;
    /**
     * Assigned in onCreateDialog; dismiss, dismissSafely and onStart check it for null before use.
     */
    public Dialog dialog = null;

    public abstract int getLayoutId();

    // 在子页面可重写，如果要消费掉后退事件，就返回false
    public boolean shouldDismissOnBack() {
        // When a subclass returns false, onCreateDialog installs a key listener that swallows the
        // back key.
        return true;
    }

    // 在子页面可重写，如果要消费掉出弹层事件，就返回false
    public boolean isCanceledOnTouchOutside() {
        // The default false means touches outside the window do not cancel the dialog.
        return false;
    }

    public void onLayoutChanged(int height) {

    }

    public void onTrace(String trace) {

    }
    @Override
    public void dismiss() {
        // Closes the stored Dialog directly, and prints rather than rethrows any exception raised
        // while dismissing.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog, because the style is applied when the Dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
         dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        if (!shouldDismissOnBack()) {
            // Returns true only for the release of the back key, which consumes it; the key press
            // and all other keys return false and are handled normally.
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                if ((i == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                    return true;
                }
                return false;
            });
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view to the dialog
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return contentView;
    }

    //设置dialog的宽度和位置。
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // Leaves 30dp on each side under CENTER gravity; for example, a 1080px-wide screen
                // at density 3 gives 1080 - 180 = 900px.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background show without
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // state is saved; executePendingTransactions runs the add immediately, so the dialog
        // exists when show returns.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public void dismissSafely() {
        try {
            // Unlike dismiss, this checks isShowing first, so calling it on a hidden dialog does
            // nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
