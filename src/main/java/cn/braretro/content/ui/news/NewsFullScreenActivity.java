/*
 * Hosts the full-screen news page through TTBaseActivity with the activity_news_full_screen
 * layout.
 */
package cn.braretro.content.ui.news;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static boolean checkScale(float value) {
        return false;
    }
}
