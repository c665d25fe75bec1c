/*
 * Holds a page screen's settings, set through chained setters, and turns them into a JSON map in
 * toString. url goes in as it is, and the title and button flags go through WebNavigator's
 * helpers. A statusbar entry is added only when a colour was set. subtitle and activityClass are
 * never written into the map.
 */
package web.titlebar;

import java.util.HashMap;
import java.util.Map;

import app.ads3.WebNavigator;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What a web page screen shows: its address, title bar (title, subtitle, back and refresh buttons,
 * status bar colour) and the screen class that opens it. toString is the JSON the page screen gets
 * under "ext_webView_pageconfig", in the keys it reads (app.sdk.ad.data.bean.PageUiConfig).
 */
public class TitleBarConfig {
    private String url;
    private String title;
    private String subtitle;
    /**
     * Both buttons default to shown; only setHasBack and setHasRefresh turn them off.
     */
    private boolean hasBack = true;
    private boolean hasRefresh = true;
    private String statusbarColor;
    /**
     * transient keeps it out of Java serialisation, and toString leaves it out too, so the screen
     * class travels only with this object.
     */
    private transient Class activityClass;

    public String getUrl() {
        return url;
    }

    public TitleBarConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public TitleBarConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    @Override
    public String toString() {
        Map<String, Object> config = new HashMap<>();
        config.put("url", url);
        // Only the title is passed to the toolbar helper; the subtitle does not reach the JSON.
        WebNavigator.putToolbarConfig(config, null, title);
        // Refresh and back come from the fields; the three remaining flags are always false.
        WebNavigator.putButtonConfig(config, hasRefresh, hasBack, false, false, false);
        if (statusbarColor != null) {
            Map<String, Object> statusbar = new HashMap<>();
            statusbar.put("statusbarColor", statusbarColor);
            config.put("statusbar", statusbar);
        }
        // A HashMap keeps no key order, so the key order in the JSON is not fixed.
        return QfqStringUtil.toJson(config);
    }
}
