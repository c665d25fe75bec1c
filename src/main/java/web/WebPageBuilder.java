/*
 * Collects a url and a status-bar colour through chained setters. build copies them into a new
 * TitleBarConfig along with the refresh flag; the title and the back button keep that config's
 * defaults.
 */
package web;

import web.titlebar.TitleBarConfig;

/**
 * Builds the page config of a web page opened from the home screen.
 */
public class WebPageBuilder {
    private String url;
    private String barColor;

    public WebPageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilder setBarColor(String barColor) {
        this.barColor = barColor;
        return this;
    }

    public TitleBarConfig build(boolean hasRefresh) {
        return new TitleBarConfig().setUrl(url).setStatusbarColor(barColor).setHasRefresh(hasRefresh);
    }
}
