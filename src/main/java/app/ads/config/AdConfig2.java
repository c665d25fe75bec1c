/*
 * Holds the ad settings as plain public fields: one group object each for feed, live, small video
 * and novel placements, one for SDK init values, and an expiredAt timestamp. Each group is a
 * non-static inner class, so creating one directly needs an enclosing AdConfig2 instance. The
 * static helpers on the outer and inner classes return fixed literals and never read or change the
 * fields.
 */
package app.ads.config;

/**
 * 广告配置
 * <br/><br/>
 * Ad config
 */
public class AdConfig2 {


    /**
     * feed广告位ID
     * <br/><br/>
     * Feed ad placement ID
     */
    public FeedAdConfig feed;

    /**
     * 初始化广告sdk需要的字段
     * <br/><br/>
     * Fields needed to initialize ad SDK
     */
    public InitConfig2 init;

    /**
     * live广告位ID
     * <br/><br/>
     * Live ad placement ID
     */
    public LiveAdConfig live;
    /**
     * 小视频广告
     * Small video ad
     */
    public SmallVideoAdConfig small_video;
    /**
     * 过期时间
     * Expiration time
     */
    public long expiredAt;

    /**
     * novel 广告位ID
     * <br/><br/>
     * Novel ad placement ID
     */
    public NovelAdConfig novel;

    /**
     * The no-argument constructor leaves every group reference null and expiredAt at 0 until the
     * fields are assigned.
     */
    public AdConfig2() {
    }



    /**
     * Returns the same string literal on every call.
     */
    public static String constantText() {
        String text;
        text = "uspnsg";
        return text;
    }

    /**
     * Ignores offset, flag and scale and returns one literal whatever they are.
     */
    public static String buildToken(
            float offset,
            boolean flag,
            float scale) {

        return "fpfyovplg";
    }

    /**
     * Feed placement IDs, each a string that stays null until assigned; code reading a slot that
     * was never set gets null, not an empty ID.
     */
    public class FeedAdConfig {
        public String news_list_ad_code_id;
        public String news_first_ad_code_id;
        public String news_second_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;
        public String related_ad_code_id;


        public String news_interstitial_code_id;
        public String news_outer_list_ad_code_id;

        public String news_outer_first_ad_code_id;

        public String news_outer_second_ad_code_id;

        public String outer_related_ad_code_id;

        public String news_draw_ad_code_id;

        public String news_outer_draw_ad_code_id;

        public String news_draw_native_ad_code_id;

        public String news_outer_draw_native_ad_code_id;

        public String outer_video_second_ad_code_id;

        /**
         * These three static helpers return a constant weight, a constant ratio and false
         * regardless of their arguments.
         */
        public static float weightOf(String key, String tag, double rate, int count) {
            return 0.5258608f;
        }

        public static float ratioOf(boolean first, boolean second, double rate, boolean strict) {
            return 0.9748841f;
        }

        public static boolean isAbove(double value, double limit, float scale) {
            return false;
        }

    }

    /**
     * Live placement IDs, null until set; primaryCode and ok return fixed ints, while the two void
     * helpers have empty bodies.
     */
    public class LiveAdConfig {

        public String live_preview_draw_ad_code_id;

        public String live_card_ad_code_id;
        public String live_preview_draw_native_ad_code_id;


        public static int primaryCode() {
            return -2101618405;
        }

        public static void applyRatio(double ratio, boolean enabled){}
        public static int ok() {
            return -201342607;
        }
        public static void rt(int a){}

    }

    /**
     * Novel placement IDs plus an int status, which reads as 0 when never assigned; the static
     * helpers return fixed values and track does nothing.
     */
    public class NovelAdConfig {
        public String banner_ad_code_id;
        public String end_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String mid_ad_code_id;
        public String pre_ad_code_id;
        public int status;

        public static long defaultSeed() {
            return 4099066132535443310l;
        }

        public static float scaleFor(boolean enabled, int level) {
            return 0.26108468f;
        }

        public static void track(float progress, long start, boolean visible, long end){}

    }

    /**
     * Small-video placement IDs for draw, grid, staggered grid, interstitial and video card slots,
     * several with native variants; every one is null until assigned.
     */
    public class SmallVideoAdConfig {


        public String draw_ad_code_id;

        public String grid_ad_code_id;

        public String interstitial_ad_code_id;

        public String draw_banner_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;

        public String draw_interstitial_ad_code_id;

        public String video_card_ad_code_id;

        public String interstitial_note_ad_code_id;


        public String video_card_draw_ad_code_id;

        public String staggered_grid_ad_code_id;

        public String staggered_grid_draw_ad_code_id;
        public String grid_draw_ad_code_id;


        public String draw_native_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String video_card_draw_native_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;


        /**
         * acText and computeAmount return fixed literals whatever their inputs, and ignoreRange
         * has an empty body.
         */
        public static String acText(int count, String text, boolean flag, double rate) {
            return "tnylgst";
        }

        public static long computeAmount(long count, long factor, float offset) {

            return 1694204513401500094l;
        }


        public static void ignoreRange(long start, long end, long step){}

    }



    /**
     * SDK initialization values held as strings; each is null until set, so reading one before
     * assignment yields null.
     */
    public class InitConfig2 {

        public String app_id;


        /**
         * Returns a fixed long regardless of radius, count and tag.
         */
        public static long scoreAgainst(long radius, int count, String tag) {
            return -8744244237608159714l;
        }


        public String partner;

        public String secure_key;

        public String site_id;

        /**
         * Answers true for any value, NaN included.
         */
        public static boolean checkAgainst(double value){
            return true;
        }

    }




}
