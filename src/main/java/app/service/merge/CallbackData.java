package app.service.merge;

/**
 * What DelegateCallback.onDelegateReady hands on; nothing in this app fills it in.
 */
public class CallbackData {
}
