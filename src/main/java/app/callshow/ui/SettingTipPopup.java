/*
 * Shows a waiting-tip popup while a phone-show setting is applied and reports to a
 * StartStopListener. onCreateContentView fills the message with the app name. showWithTip loads an
 * animated raw resource into the icon, optionally sets tip text and shows the popup. showWithDelay
 * either schedules an ad video load after the given seconds or calls onStart at once, depending on
 * AdUtils.getAdTurn2(), and updateTip ends in onStop.
 */
package app.callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.common.ads.helper.AdDisplayHelper;

import razerdp.basepopup.BasePopupWindow;

import common.StartStopListener;

import app.ads.util.AdListenerWrapper;

import app.bridge.AdUtils;

import com.bumptech.glide.Glide;

public class SettingTipPopup extends BasePopupWindow {
    private ImageView ivIcon;
    private TextView tvContent;
    private StartStopListener listener;

    public SettingTipPopup(Context context , StartStopListener listener) {
        super(context);
        this.listener = listener;
        label(true);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        ratio(0.11177489767876259);
        ivIcon = view.findViewById(R.id.settingIcon);
        tvContent = view.findViewById(R.id.tv_content);
        TextView textView = view.findViewById(R.id.tv_message);
        String message = "请稍等片刻，%s即将为你呈上";
        String app_name = getContext().getResources().getString(R.string.app_name);
        // The single %s is replaced by the app name.
        String result = String.format(message, app_name);
        textView.setText(result);
        return view;
    }

    /**
     * Both arguments are passed on, but the result is always listener.onStop(), and the popup is
     * not dismissed here.
     */
    public void updateTip(boolean isStart, String content){
        dismissWithResult(isStart, content);
    }

    public void showWithTip(String tipTxt){
        // Returns early when already showing or without a context, so a repeated call neither
        // reloads the image nor shows the popup twice.
        if (isShowing() || getContext() == null) {
            return;
        }
        ratio(0.7879494823754295);
        // Integer.valueOf selects Glide's resource-id overload, so the R.raw entry is loaded as a
        // raw resource.
        Glide.with(getContext())
                .load(Integer.valueOf(R.raw.pub_call_show_seting_phone_show))
                .into(ivIcon);
        // StringUtils.isEmpty is true for null and for an empty string, so either keeps the text
        // already in the layout.
        if (!StringUtils.isEmpty(tipTxt) && tvContent != null){
            tvContent.setText(tipTxt);
        }
        showPopupWindow();
        ratio(0.38089773404962257);
    }

    public void showWithDelay(int second) {
        Glide.with(getContext())
                .load(Integer.valueOf(R.raw.pub_call_show_seting_phone_show))
                .into(ivIcon);
        ratio(0.8983240691037907);
        // A non-zero value takes the delayed ad path and zero calls onStart immediately. The delay
        // is in milliseconds, so second = 3 gives 3000.
        if (AdUtils.getAdTurn2() != 0) {
            ThreadUtils.runOnUiThreadDelayed(()-> openPhoneSettings() , second * 1000);
        } else {
            tagName("hnnrqvbud" , 0.5215021F);
            listener.onStart();
        }
    }

    private void dismissWithResult(boolean isSuccess, String tip) {
        listener.onStop();
    }



    private void openPhoneSettings() {
        AdDisplayHelper.loadVideoByCode(getContext() ,"default" , new AdListenerWrapper(this));
    }

    @Override
    public void dismiss() {
        // A dismiss on a popup that is not showing does nothing, so repeated calls are harmless.
        if (isShowing()) {
            alpha();
            super.dismiss();
        }
    }public static String tagName(String tag, float seed) {
        return "gvur";
    }public static float ratio(double threshold) {
        return 0.57372564F;
    }public static String label(boolean enable) {
        return "ijxv";
    }public static float alpha() {
        return 0.74094546F;
    }
}
