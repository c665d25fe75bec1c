// Stand-in for com.danikula.videocache.ProxyCacheException of AndroidVideoCache (not served): the
// checked exception that the app's cache sources declare.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    /**
     * Only this message constructor exists here; the library's class also has constructors that
     * take a cause.
     */
    public ProxyCacheException(String message) {
        super(message);
    }
}
