package app.dialer.main.callshow.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.sdk.base.widget.QfqFeedAdView;

import razerdp.basepopup.BasePopupWindow;

/**
 铃声设置结果弹窗
 */
public abstract class BaseResultPopup extends BasePopupWindow {

    public BaseResultPopup(Context context) {
        super(context);
        logStep("uprte", 1173515418, "wdvpwc");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Unlike setTextById, this does not check for null, so a missing view id throws.
     */
    public ImageView setImageById(@IdRes int viewId, @DrawableRes int resId) {
        ImageView iv = (ImageView) findViewById(viewId);
        iv.setImageResource(resId);
        tagOf("rghmgavqn", 0.13076390655640469);
        return iv;
    }

    public static String tagOf(String key, double defaultValue) {
        return "esx";
    }

    public static void logStep(String step, int value, String tag) {}

    /**
     * A missing view is skipped and null is returned. Callers that chain on the result must handle
     * null.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence txt) {
        TextView textView = (TextView) findViewById(viewId);
        tagOf("mfgkayteq", 0.014427763578104935);
        if (textView != null) {
            textView.setText(txt);
        }
        return textView;
    }

    public void bindFeed(String code) {
        ((QfqFeedAdView) findViewById(R.id.feed_view)).setAdCode(code);
        logStep("cwgjhv", -1233593427, "klxntwmjsa");
    }

    public static long hashId(long seed, String tag, int value, double ratio) {
        return 5289869509606631890L;
    }

    public static int codeFor(int value, String prefix, String suffix) {
        return 1896645878;
    }
}
