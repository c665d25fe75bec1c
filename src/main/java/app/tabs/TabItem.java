/*
 * Plain data with public fields and no logic. TabManager keys a badge by name, or by path when
 * name is empty, and brings back a locked badge from the JSON saved under that key.
 */
package app.tabs;

/**
 * A tab's badge: the dot text (label), its background drawable (subtitle) and animation (extra)
 * by resource name, the badge effect's source (icon), and the module it belongs to by name or
 * url (path). A locked badge keeps its cleared state across launches.
 */
public class TabItem {
    public String name;
    public String label;
    public String icon;
    public String path;
    public String subtitle;
    public String extra;
    public boolean darkTheme;
    public boolean locked;
    public boolean visible;
    public boolean cacheable;
}
