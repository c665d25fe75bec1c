/*
 * Plain holder for a menu entry's title, key, icon resource id, tip and description, all public
 * and mutable.
 */
package app.checkin2;

public class MenuItem {
    public String title;
    public String key;
    public int iconRes;
    public String tip;
    public String description;

    public MenuItem(String title, String key, int iconRes, String tip, String description) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.tip = tip;
        this.description = description;
    }

    /**
     * The description is left null.
     */
    public MenuItem(String title, String key, int iconRes, String tip) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.tip = tip;
    }

    /**
     * The tip and description are left null.
     */
    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
}
