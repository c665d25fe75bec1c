/*
 * Inflates one layout holding the web view, turns on JavaScript and DOM storage, lets the subclass
 * register its interfaces and then loads the url from the arguments. The visible flag follows
 * onFragmentVisible for subclasses to read, and back presses reach the page through isExiting and
 * evaluateJs, whose base versions claim nothing and run nothing.
 */
package app.web.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import com.tencent.smtt.sdk.WebView;

import app.client.main.module.web.ui.WebFragment;
import vch.qqf.common.base.QfqBaseFragment;

/**
 * A page that shows one web page (the "ext_webView_from_url" argument) in the X5 web view, with
 * JavaScript on; subclasses add their JS interfaces in addJsInterfaces before it loads. visible
 * tells whether the page is in front of the user. Back walks the page's history (the home screen
 * does that), then goes to the page's own back handler while the page has claimed back.
 */
public abstract class BaseWebFragment extends QfqBaseFragment implements WebFragment {

    public boolean visible;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.qfq_fragment_web_page, container, false);
        webView = root.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Runs before loadUrl so the page's scripts find the interfaces as soon as it loads.
        addJsInterfaces();
        // No arguments, or a null or empty url, leaves the view with nothing loaded.
        String url = getArguments() != null ? getArguments().getString("ext_webView_from_url") : null;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    public void addJsInterfaces() {
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        this.visible = visible;
    }

    /** True while the page has claimed back (it then gets "onBack()" instead). */
    public boolean isExiting() {
        return false;
    }

    public void evaluateJs(String script) {
    }

    @Override
    public boolean handleBackPressed() {
        // Returning false hands back to the host; true means the press was consumed and the page's
        // onBack() was asked to handle it.
        if (!isExiting()) {
            return false;
        }
        evaluateJs("javascript:onBack()");
        return true;
    }
}
