/*
 * Two-method callback for a start event and a stop event.
 */
package common;

public interface StartStopListener {
    void onStart();

    void onStop();
}
