/*
 * Full-screen dialog showing progress toward a goal. progress and total are fixed at construction
 * and written into a progress label, a remaining-count label and a progress bar when onCreate runs
 * on the first show. The cancel view only dismisses it, and taps outside also close it.
 */
package app.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmetix.sesameswipe.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 恭喜XX道题
 *
 */
public class CongratulationsDialog extends Dialog {
	private int progress;
	private int total;
	private TextView progressText;
	private TextView numberText;
	private ProgressBar progressBar;
	private TextView cancelButton;

	public CongratulationsDialog(@NonNull Context context, int themeResId, int progress, int total) {
		super(context, themeResId);
		
		this.progress = progress;
		this.total = total;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_congratulations_tips);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		setCanceledOnTouchOutside(true);
		progressText = findViewById(R.id.tv_progress);
		numberText = findViewById(R.id.tv_number);
		progressBar = findViewById(com.elmetix.sesameswipe.R.id.progress);
		cancelButton = findViewById(com.elmetix.sesameswipe.R.id.tv_cancel);
		// E.g. progress 3 and total 10 show 3/10, a remaining count of 7 with its unit suffix, and
		// a bar at 3 of 10.
		progressText.setText(this.progress + "/" + total);
		numberText.setText((total - this.progress) + "道");
		progressBar.setMax(total);
		progressBar.setProgress(progress);
		QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
	}

	private void onCancelClicked() {
		dismiss();
	}

	/**
	 * Activity已销毁或正在结束时不显示
	 */
	@Override
	public void show() {
		// A second show while visible is ignored; a context that is not an Activity skips the
		// lifecycle check and shows directly.
		if (isShowing()) {
			return;
		}
		if (getContext() != null
				&& getContext() instanceof Activity) {
			Activity act = (Activity) getContext();
			if (act.isDestroyed() || act.isFinishing()) {
				return;
			}
		}
		super.show();
	}
}
