package lib.core.home.model;

/**
 * One permission the app explains: its name and what it is used for.
 */
public class PermissionItem {
    public final String name;
    public final String description;

    public PermissionItem(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
