/*
 * One-method listener: every forwarded event reaches onEvent as a single string.
 */
package HttpClient;

/**
 * Receives the events forwarded through a dynamic proxy (app.callback2.EventProxy).
 */
public interface EventCallback {

    void onEvent(String event);
}
