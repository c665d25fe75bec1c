/*
 * Single-tab version of the full-screen news page: BaseNewsFullScreenFragment drives init and
 * mounting, and this class supplies the layout, the news_one_tab_frame container and a one-tab
 * widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.elmetix.sesameswipe.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        mixValues(-7867220119155897765L, "yxxo", 0.8983582112848494);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // Must be a FrameLayout in fragment_news_one_tab_full_screen, because the base class casts
        // it when padding.
        return R.id.news_one_tab_frame;
    }

    /**
     * Adds to the shared params by turning off the refresh animation and setting the channel
     * category to "__all__", then builds the one-tab widget.
     */
    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        // create one news page
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static double mixValues(long value, String text, double ratio) {
        return 0.49937509808312697;
    }
}
