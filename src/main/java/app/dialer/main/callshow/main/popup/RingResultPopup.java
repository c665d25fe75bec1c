/*
 * Builds the call-show result popup for a success or a failure; the outcome decides its image,
 * texts, button and feed ad code. On success, if the cached check found a tab module named
 * native_cjs_show, the button becomes a withdraw offer showing an amount from AppConfigManager.
 * Tapping that offer writes the module name to BottomTabManager, dismisses the popup and finishes
 * the host Activity. Otherwise the button only dismisses. Every successful result also sends a
 * START_CALL_LISTENER MessageEvent through StatsTracker.
 */
package app.dialer.main.callshow.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.elmetix.sesameswipe.R;

import java.util.List;

import app.tabs.TabManager;

import config.AppConfigManager;

import stats.StatsTracker;

import account.AccountManager;

import event.MessageEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup extends BaseResultPopup {

    /**
     * This is cached across instances. It is decided once per process by the first successful popup
     * shown while logged in and never recomputed.
     */
    private static Boolean nativeShowEnabled;
    /**
     * True from construction until the withdraw button is tapped.
     */
    private boolean claimed;

    public RingResultPopup(Context context, boolean isSuccess, boolean setAsAll) {
        super(context);
        keyFor(true, true, -1968623465);
        claimed = true;

        codeOf(927030756);
        // The rotating image shows only on success; on failure the failure icon replaces the
        // success image.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        Button btn01 = (Button) findViewById(R.id.btn01);
        // The first successful popup shown while logged in fixes the value for all later ones.
        // Earlier failures or logged-out popups leave it undecided.
        if (nativeShowEnabled == null) {
            codeOf(-1150588587);
            if (AccountManager.getInstance().isLoggedIn() && isSuccess) {
                // If the module list is null, or no module has the config name native_cjs_show,
                // the flag is set to FALSE below.
                List<IQfqModule> modules = TabManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule m : modules) {
                        // The first matching module sets the flag to TRUE and ends the scan.
                        if ("native_cjs_show".equals(m.getConfig().getName())) {
                            codeOf(-1981541280);
                            nativeShowEnabled = Boolean.TRUE;
                            break;
                        }
                    }
                }
                if (nativeShowEnabled == null) {
                    nativeShowEnabled = Boolean.FALSE;
                }
            }
            recordStep(5577243030702027779L);
        }
        // The field may still be null here, so it is compared without unboxing.
        if (Boolean.TRUE.equals(nativeShowEnabled) && isSuccess) {
            btn01.setText("去提现");
            recordStep(-79742725083442918L);

            // The returned string fills the %s, so a value of 5 gives the bold text 提现5元.
            String per5 = AppConfigManager.getInstance().getPath();
            setTextById(R.id.tv01, "设置成功！");
            SpannableStringBuilder ssb = new SpannableStringBuilder("恭喜您获得\n");
            String append = String.format("提现%s元", per5);
            // Only the amount text is bold. SPAN_INCLUSIVE_EXCLUSIVE keeps the bold style
            // from spreading to text appended later.
            ssb.append(append, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            codeOf(-1847981666);
            ssb.append("的机会");
            // The view's typeface is reset to Typeface.DEFAULT, so the bold comes only from the
            // span.
            setTextById(R.id.tv02, ssb).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btn01, () -> onWithdrawClick(context));
            recordStep(4385771121330009768L);
        } else {
            btn01.setText("确定");
            QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClick());
            // This branch covers failures and also successes without the withdraw offer; on such a
            // success tv02 keeps its layout text.
            setTextById(R.id.tv01, isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        keyFor(false, true, 892531862);
        // On failure the second text is hidden, whichever branch ran above.
        findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ImageView iv = (ImageView) findViewById(R.id.iv_close);
        iv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv, () -> onCloseClick());

        keyFor(false, true, -1868308660);
        bindFeed(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps do not dismiss, so the popup closes only through the button or the close
        // icon.
        setOutSideDismiss(false);
        if (isSuccess) {
            // Sent for every successful result, whether or not the withdraw offer is shown.
            StatsTracker.getInstance().send(new MessageEvent("START_CALL_LISTENER", null));
        }
        keyFor(true, false, -1889090857);
    }

    public static String keyFor(boolean flag, boolean flagTwo, int code) {
        return "bto";
    }

    public static String codeOf(int page) {
        return "emfvkjy";
    }

    public static void recordStep(long value) {}

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void onCloseClick() {
        dismiss();
        codeOf(-1710599674);
    }

    private void onConfirmClick() {
        dismiss();
    }

    /**
     * Stores in BottomTabManager the same module name checked above, dismisses the popup, then
     * finishes the host only when the context is an Activity.
     */
    private void onWithdrawClick(Context context) {
        claimed = false;
        BottomTabManager.getInstance().putValue("native_cjs_show");
        recordStep(-882578277157467587L);
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

}
