/*
 * Confirmation dialog on the can-withdraw layout that sends both of BaseDialog's button callbacks
 * to one DialogInterface.OnClickListener, passing itself with BUTTON_POSITIVE for confirm and
 * BUTTON_NEGATIVE for cancel.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.elmetix.sesameswipe.R;

import base.BaseDialog;

public class ConfirmWithdrawalDialog extends BaseDialog {
	private DialogInterface.OnClickListener clickListener;

	public ConfirmWithdrawalDialog(@NonNull Activity context,
								   DialogInterface.OnClickListener clickListener) {
		super(context);
		this.clickListener = clickListener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_can_withdrawal;
	}

	@Override
	public void onConfirm() {
		clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
	}

	@Override
	public void onCancel() {
		clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
	}

	@Override
	public void initDialog() {
		// Neither the back key nor a tap outside dismisses this dialog.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
}
