package lib.hybrid.webview.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.sesameswipe.R;

import app.sdk.ad.data.bean.PageUiConfig;
import obvira.iwfvnp5.csgcmdt9.nijj9.toolbar.ToolbarView;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A screen that shows one web page: the page at the "ext_webView_from_url" extra in a web view
 * with JavaScript on, under the title bar of the "ext_webView_pageconfig" extra; subclasses add
 * their JS interfaces in addJsInterfaces before it loads. Back walks the page's history first.
 */
public class BaseWebActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_web_page);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        setupTitleBar(QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), PageUiConfig.class));
        addJsInterfaces();
        String url = getIntent().getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The page config's title bar: its title (without one, the title the page gives), its colour,
     * and a back button unless the config's buttons leave it out.
     */
    private void setupTitleBar(PageUiConfig config) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        PageUiConfig.Toolbar toolbar = config == null ? null : config.getToolbar();
        if (toolbar != null && !TextUtils.isEmpty(toolbar.getTitle())) {
            toolbarView.getTitleTv().setText(toolbar.getTitle());
        } else {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    toolbarView.getTitleTv().setText(title);
                }
            });
        }
        if (toolbar != null && !TextUtils.isEmpty(toolbar.getToolbarBgColor())) {
            try {
                toolbarView.findViewById(R.id.toolbar).setBackgroundColor(Color.parseColor(toolbar.getToolbarBgColor()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (config == null || config.getButtonInfo() == null || config.getButtonInfo().isHasBack()) {
            toolbarView.setNavigationIcon(R.mipmap.default_btn_back_white, v -> onBackPressed());
        }
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public void addJsInterfaces() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
