/*
 * Implementations decide from the string alone; no dialog object or button index is passed.
 */
package adcore;

/**
 * Told how an ad dialog closed: the action link of the button pressed, or "" when just closed.
 */
public interface DialogHandler {
    void onClose(String actionUrl);
}
