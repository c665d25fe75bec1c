/*
 * Shows a single edit box for either a caller name (inputType 1) or a phone number (inputType 2),
 * preset through showWithType. initViews uses inputType to choose the title, hint, starting text
 * and keyboard type, and it caps the length at 20 with MaxLengthFilter. On confirm, the trimmed
 * text goes to the listener together with inputType, or the hint if the text is empty, and then
 * the dialog dismisses. A touch outside the dialog also closes it, but without calling the
 * listener.
 */
package app.dialer.search.ui.callshow.virtual.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import app.callshow.dialog2.BaseCenterDialogFragment;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import ui.input.MaxLengthFilter;

/**
 * 输入框选择弹窗（昵称/号码）
 */
public class InputDialog extends BaseCenterDialogFragment {

    private TextView tvTitle;
    private EditText etContent;
    private TextView tvConfirm;

    /**
     * Set by showWithType before show. Any value other than 1 or 2 leaves the title, hint, text
     * and input type as the layout defines them.
     */
    private int inputType;
    private String initialValue;
    private OnInputConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void showWithType(FragmentManager manager, String tag, int inputType, String initialValue) {
        this.inputType = inputType;
        this.initialValue = initialValue;
        super.show(manager, tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Lets a touch outside the dialog dismiss it. The listener is reached only through
        // onConfirmClick, so no value is reported in that case.
        return true;
    }

    private void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        // Applied before any text is set, so a preset value longer than the limit goes through the
        // same filter.
        etContent.setFilters(new InputFilter[]{new MaxLengthFilter(20, getContext())});

        // 根据inputType设置UI
        if (inputType == 1) {
            tvTitle.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            etContent.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));

            // A null or empty initial value fills the box with the same string used as the hint,
            // so the user starts from the default text and can edit it.
            if (StringUtils.isEmpty(initialValue)) {
                etContent.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                etContent.setText(initialValue);
            }
            // Type 1 allows any text, while type 2 below switches to a numeric keyboard.
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (inputType == 2) {
            tvTitle.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            etContent.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));

            if (StringUtils.isEmpty(initialValue)) {
                etContent.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                etContent.setText(initialValue);
            }
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View view) {
        // Example: input of only spaces trims to empty, so the hint is sent instead, which for
        // type 1 is the unknown-number string.
        String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            content = etContent.getHint().toString();
        }
        if (listener != null) {
            listener.onInputConfirmed(inputType, content);
        }
        dismiss();
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    public static boolean checkCode(int code) {
        return false;
    }

    public interface OnInputConfirmListener {
        /**
         * Receives the inputType the dialog was shown with, plus the final text.
         */
        void onInputConfirmed(int inputType, String content);
    }
}
