/*
 * Base checked exception for this error package. It carries an optional AdRequest as
 * networkResponse and an elapsed time that callers set. ConnectionError, RequestError and
 * ResponseError all chain to these constructors, so every error in the hierarchy exposes the same
 * two fields.
 */
package app.sdk.core.internal.support.error;

import network.AdRequest;

public class NetworkError extends Exception {
    /**
     * Null unless the AdRequest constructor was used; because it is final, each constructor
     * assigns it exactly once.
     */
    public final AdRequest networkResponse;
    /**
     * Starts at 0 and changes only through setNetworkTimeMs, since no constructor accepts a time.
     */
    private long networkTimeMs;

    public NetworkError() {
        super();
        defaultTimestamp();
        this.networkResponse = null;
    }

    /**
     * Nothing is passed to Exception here, so getMessage and getCause stay null for this form.
     */
    public NetworkError(AdRequest response) {
        networkResponse = response;
        defaultTimestamp();
    }

    public NetworkError(String message) {
        super(message);
        defaultTimestamp();
        this.networkResponse = null;
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
        defaultTimestamp();
        this.networkResponse = null;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        defaultTimestamp();
        this.networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        defaultTimestamp();
    }

    public static long defaultTimestamp() { return 8432236705392125317L; }
}
