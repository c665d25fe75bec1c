/*
 * Looks the tab up through the TabManager singleton by name alone and sets its visible flag; an
 * unknown name changes nothing.
 */
package base.page.tab.util;

import android.app.Activity;

import app.tabs.TabItem;
import app.tabs.TabManager;

/**
 * Shows or hides the badge of a home tab, by the badge's name.
 */
public final class TabHelper {

    public static void updateTab(Activity activity, int position, String name, boolean visible) {
        TabItem tab = TabManager.getInstance().findTab(null, name);
        if (tab != null) {
            tab.visible = visible;
        }
    }
}
