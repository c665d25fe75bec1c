// Stand-in for the vivo SecBox SDK's SecBoxCipherException: the failure of its packet cipher.
package com.vivo.secboxsdk;

public class SecBoxCipherException extends Exception {
    public SecBoxCipherException(String message) {
        super(message);
    }
}
