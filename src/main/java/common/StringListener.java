/*
 * Callback with two separate handlers, each receiving one string message.
 */
package common;

public interface StringListener {
    void onFirst(String message);

    void onSecond(String message);
}
