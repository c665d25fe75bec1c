/*
 * Shows a popup that asks the user to make this app the default phone app so incoming-call videos
 * keep working, with the app name in pink between brackets. The choice goes to a BoolListener,
 * true for confirm and false for cancel, and the popup is dismissed after each. Views are looked
 * up and wired in onCreateContentView, the BasePopupWindow content hook.
 */
package app.callshow.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import razerdp.basepopup.BasePopupWindow;

import common.BoolListener;

public class DefaultPhoneGuidePopup extends BasePopupWindow {
    /**
     * Set once in the constructor and called with no null check, so a null listener fails on the
     * first button click.
     */
    private BoolListener listener;
    private Button btnConfirm;
    private Button btnCancel;
    private TextView tvMessage;

    public DefaultPhoneGuidePopup(Context context, BoolListener listener) {
        super(context);
        logEvent("oqghlrdc", "wbxjhhnbpf");
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        logEvent("terekknot", "tklip");
        tvMessage = view.findViewById(R.id.tv02);
        btnConfirm = view.findViewById(R.id.btn01);
        btnCancel = view.findViewById(R.id.btn02);

        String message = "建议将[";
        recordFlag(true , true , 1346686960);
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(message);
        String appName = getContext().getResources().getString(R.string.app_name);
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the pink span from growing over text appended at its end,
        // so the closing bracket and the rest of the sentence keep the default color.
        sBuilder.append(appName , new ForegroundColorSpan
                (Color.parseColor("#F86BB3")) , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sBuilder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tvMessage.setText(sBuilder);
        logEvent("obqyva", "hucelck");
        btnConfirm.setOnClickListener(v-> onConfirmClick(v));
        recordFlag(false , true , 1662047963);
        btnCancel.setOnClickListener(v-> onCancelClick(v));
        recordFlag(false , true , 1731687129);
        return view;
    }

    private void onConfirmClick(View view) {
        // The choice is reported before dismissing, so the listener runs while the popup is still
        // showing.
        listener.onChanged(true);
        dismiss();
        logEvent("yjb", "ibasnbw");
    }

    private void onCancelClick(View view) {
        listener.onChanged(false);
        dismiss();

        recordFlag(false , false , -2112854045);
    }




    public static double logEvent(String category, String action) {
        return 0.7152040087270475;
    }public static long recordFlag(boolean α, boolean β, int γ) {
        return 3326893005760160970L;
    }

}
