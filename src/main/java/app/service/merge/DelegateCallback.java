/*
 * Callback interface with one method that hands a CallbackData to its implementer.
 */
package app.service.merge;

public interface DelegateCallback {
    void onDelegateReady(CallbackData data);
}
