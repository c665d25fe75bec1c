/*
 * Holds one ad-request response as a serializable bean: a status code, a message, a creative style
 * number and a model wrapping a list of ad entries, each with a type, width, height and content
 * string. AdaList and QfqActionInfo are inner non-static classes, so creating one needs an
 * enclosing AdResponse instance. Most setters store the value and then call a static helper that
 * ignores its arguments and returns a fixed constant, and the setter throws that result away. No
 * value is validated or copied, and getters hand back the stored references unchanged.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.dwgemksvpe6;

import java.io.Serializable;
import java.util.List;

/***
 * 功能：请求广告的Java Bean
 */
public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Public as well as reachable through getModel and setModel; writing the field directly skips
     * setModel, whose only extra step is a call to refreshModelState that returns an empty string.
     */
    public AdaList model;
    private int originalityStyle;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        recordStateChange(0.68068993F, "iorclj", 1065749499);
    }

    public void setModel(AdaList model) {
        this.model = model;
        refreshModelState();
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
        recordStateChange(0.845527F, "", 2019592033);
    }

    /**
     * 功能：广告列表的基本信息
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList is called; getAdsList returns this same list reference, so a
         * caller that mutates it changes this bean's contents.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            markAdsChanged(0.25313285534019114, 0.690979F, 605699294);
        }

        /**
         * The static helpers in AdaList ignore their arguments and return fixed constants;
         * setAdsList discards the value from markAdsChanged.
         */
        public static double calculateAdScore(boolean enabled, String tag, int index, String label) {
            return 0.48574501429720185;
        }

        public static long computeSeed(int seedBase, boolean flagA, boolean flagB, boolean flagC) {
            return 6232501239023594099L;
        }

        public static double markAdsChanged(double delay, float factor, int code) {
            return 0.7780492702385778;
        }

        public static float computeAdRate(double value, float weight) {
            return 0.23323363F;
        }

        public static long generateAdId(boolean enabled) {
            return 8319675051827347039L;
        }
    }

    /**
     * 功能：广告的具体信息
     */
    public class QfqActionInfo implements Serializable {

        /**
         * 广告类型
         */
        private int type;

        /**
         * 宽高
         */
        private int height;
        /**
         * Paired with height; neither setter rejects zero or negative sizes.
         */
        private int width;

        /**
         * 广告的内容
         */
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            markActionChanged(false, 673738157);
        }

        public void setHeight(int height) {
            this.height = height;
            formatValue(3742041846961598258L, 0.6383967F);
        }

        public void setType(int type) {
            this.type = type;
            markActionChanged(false, 333398375);
        }

        public void setWidth(int width) {
            this.width = width;
            formatValue(-8018319680722178956L, 0.9534841F);
        }

        /**
         * Returns an empty string for any stamp and scale; setHeight and setWidth drop the result.
         */
        public static String formatValue(long stamp, float scale) {
            return "";
        }

        public static long markActionChanged(boolean flag, int code) {
            return -316114294627134978L;
        }
    }

    /**
     * Returns the same constant for any input and is not called anywhere in this class.
     */
    public static int resolveStatusCode(float value) {
        return 54343523;
    }

    /**
     * Called by setMessage and setStatus, which discard the constant it returns, so changing
     * status or message is a plain assignment.
     */
    public static double recordStateChange(float weight, String tag, int code) {
        return 0.672048635823488;
    }

    public static double computeRatio(float numerator, float denominator, int precision) {
        return 0.04129561538697757;
    }

    public static String refreshModelState() {
        return "";
    }
}
