/*
 * Shows a centred dialog with a withdrawable amount and two buttons, and reports which button the
 * user chose. Call setListener, then showWithAmount, so that both the listener and the amount are
 * in place before onViewCreated binds the views. Each button dismisses the dialog first and then
 * tells the listener, if there is one.
 */
package app.dialer.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.elmetix.sesameswipe.R;

import app.callshow.dialog2.BaseCenterDialogFragment;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The call-show tab's guide to withdrawing: shows the amount that can be withdrawn and reports the
 * user's choice, withdraw or no need; either choice closes it.
 */
public class WithdrawDialog extends BaseCenterDialogFragment {

    public interface WithdrawListener {
        void onCancel();

        /**
         * Receives the same string that was passed to showWithAmount, typed as Object.
         */
        void onWithdraw(Object amount);
    }

    private WithdrawListener listener;
    /**
     * Kept only to display it and hand it back; it is never parsed as a number here.
     */
    private String amount;

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the amount before show, because onViewCreated reads it once when the view is built; a
     * plain show call would display an empty amount.
     */
    public void showWithAmount(FragmentManager manager, String tag, String amount) {
        this.amount = amount;
        show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_withdraw;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView amountView = view.findViewById(R.id.tv_amount);
        // A null amount shows empty text rather than the word null.
        amountView.setText(amount == null ? "" : amount);
        QfqFunctionUtil.setClickEvent(view.findViewById(R.id.btn_withdraw), () -> {
            // dismiss runs before the callback, so the dialog closes even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.onWithdraw(amount);
            }
        });
        QfqFunctionUtil.setClickEvent(view.findViewById(R.id.btn_no_need), () -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
