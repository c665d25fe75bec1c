/*
 * Hosts the single-tab news page through TTBaseActivity using the
 * activity_news_one_tab_full_screen layout; its static helpers return fixed values.
 */
package cn.braretro.content.ui.news;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static int defaultCode() {
        return -114618548;
    }

    public static float defaultRatio() {
        return 0.4553151F;
    }
}
