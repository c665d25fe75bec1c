/*
 * Maps an IOException from a connection to a numeric downloader error code by checking its class,
 * with 810 for anything not listed.
 */
package app.net;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns a connection's IOException into the downloader's error code (801 to 823 are network
 * errors, which the task may retry).
 */
public class StringDecoder {
    public static int toErrorCode(IOException e) {
        if (e instanceof UnknownHostException) {
            return 801;
        }
        // Both exceptions are subclasses of SocketException, so this check must come before the
        // SocketException check, or they would map to 808.
        if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
            return 802;
        }
        // This also catches SocketTimeoutException, a subclass of InterruptedIOException, so a
        // timeout gives 805.
        if (e instanceof InterruptedIOException) {
            return 805;
        }
        if (e instanceof SSLException) {
            return 806;
        }
        if (e instanceof ProtocolException) {
            return 807;
        }
        if (e instanceof SocketException) {
            return 808;
        }
        // Any other IOException, including ones of an unknown kind, gives 810.
        return 810;
    }
}
