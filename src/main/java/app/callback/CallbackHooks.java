/*
 * Provides two callback hooks, onRecycle and onReset, whose default bodies do nothing.
 */
package app.callback;

public class CallbackHooks {

    public void onRecycle() {
    }

    public void onReset() {
    }
}
