/*
 * Maps seven web module ids onto one WebViewFragment built from the inherited config field. No
 * page is built when that config has no URL.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.fragment.WebViewFragment;

import app.annotation.ModuleIds;

@ModuleIds(ids = {"QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard",
        "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends app.tabs.WebModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both null and "" as empty. In either case null is returned
        // instead of a fragment, so callers must handle a missing screen.
        if (TextUtils.isEmpty(config.getUrl())) {
            affiliateChildLoginPositive("tkdbjhytx", -1143737674, 5349560739168681985L);
            return null;
        }

        return WebViewFragment.newInstance(config);
    }

    public static boolean isAvailable(double value, long start, long end, int count) {
        return true;
    }

    public static int affiliateChildLoginPositive(String giveRemainderLikeIron, int expectsPascalSeparatelyBasin,
                                                  long leaveBasedConclusionFelt) {
        return 823466800;
    }

    public static boolean browseContinuousLoginOut(double flowerWhyTrustMentionStuff) {
        return false;
    }

    public static float scaleValue(int index, String key, float factor) {
        return 0.090142846F;
    }

}
