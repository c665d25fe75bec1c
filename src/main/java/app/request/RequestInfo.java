/*
 * Plain mutable fields with no defaults; each stays null until assigned.
 */
package app.request;

/**
 * An app to install that AdUtils.loadAds opens: its file (code), name and package (extra).
 */
public class RequestInfo {
    public String code;
    public String name;
    public String extra;
}
