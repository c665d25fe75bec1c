package lib.sdk.base.core.web.fragment;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A web fragment that WebBridge can be handed (setWebFragment): its page and pull-to-refresh. */
public abstract class WebViewFragment extends Fragment {
    public abstract WebView getWebView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();
}
