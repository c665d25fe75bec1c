package lib.core.home.permission;

import java.util.ArrayList;
import java.util.List;

import lib.core.home.model.PermissionItem;

/**
 * The permissions the app explains to the user, as the home screen lists them.
 */
public final class PermissionConfig {
    private static final List<PermissionItem> items = new ArrayList<>();

    public static void setItems(List<PermissionItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public static List<PermissionItem> getItems() {
        return items;
    }
}
