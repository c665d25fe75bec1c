/*
 * Callback with three separate no-argument handlers for distinct events.
 */
package common;

public interface TripleCallback {
    void onFirst();

    void onSecond();

    void onThird();
}
