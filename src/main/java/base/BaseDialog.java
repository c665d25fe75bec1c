/*
 * Subclasses give the layout and the two reactions; onCreate wires the buttons and then hands over
 * to initDialog.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.elmetix.sesameswipe.R;

/**
 * A dialog on one layout with a confirm and a cancel button (ids btn_confirm and btn_cancel):
 * either closes it, then calls onConfirm or onCancel. initDialog runs once the layout is set.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Activity context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void onConfirm();

    public abstract void onCancel();

    public abstract void initDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which the platform enforces
        // by throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The layout must hold both ids or findViewById gives null here; dismissing first lets the
        // callback show another dialog.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
        initDialog();
    }
}
