/*
 * Declares a pair of start and stop callbacks for an implementer.
 */
package ui;

public interface Lifecycle2 {
    void onStart();
    void onStop();
}
