/*
 * Tabbed full-screen news page: gives BaseNewsFullScreenFragment the layout, the news_frame
 * container and the SDK's multi-tab news widget, and the base class handles init, mounting and
 * retries.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.elmetix.sesameswipe.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        defaultTag();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        // Must be a FrameLayout in fragment_news_full_screen, because the base class casts it
        // before padding its child.
        return R.id.news_frame;
    }

    /**
     * Passes the shared params from the base class unchanged to createNewsTabs.
     */
    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        //create news page
        return DPSdk.factory().createNewsTabs(params);
    }

    public static String defaultTag() {
        return "plxgq";
    }
}
