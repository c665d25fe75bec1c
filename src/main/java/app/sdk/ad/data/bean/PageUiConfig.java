/*
 * Fields are private and have no setters, so they are filled by a JSON mapper that writes the
 * fields directly. A section missing from the JSON leaves its getter returning null, and a missing
 * flag reads false.
 */
package app.sdk.ad.data.bean;

/**
 * The look of a web page screen, as the page config JSON ("ext_webView_pageconfig", or what the
 * page sends) gives it: the status bar, the toolbar and its buttons (app.ads3.WebNavigator writes
 * the same keys).
 */
public class PageUiConfig {
    private Statusbar statusbar;
    private Toolbar toolbar;
    private ButtonInfo buttonInfo;

    public Statusbar getStatusbar() {
        return statusbar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    /**
     * Static nested, so a mapper can create it without an outer instance.
     */
    public static class Statusbar {
        private boolean isPenetrable;
        private boolean isDark;
        /**
         * The colour is kept as unparsed text; callers convert it.
         */
        private String statusbarColor;

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public boolean isDark() {
            return isDark;
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }
    }

    public static class Toolbar {
        /**
         * Background colour and title as text; either may be null.
         */
        private String toolbarBgColor;
        private String title;

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ButtonInfo {
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        /**
         * Unlike the other getters, this one has no "is" prefix.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }
    }
}
