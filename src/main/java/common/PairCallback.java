/*
 * Two-method callback for a start event and a stop event.
 */
package common;

public interface PairCallback {
    void onStart();

    void onStop();
}
