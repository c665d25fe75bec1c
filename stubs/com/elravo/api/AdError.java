// Stand-in for the Noah ad SDK's (renamed com.elravo) AdError. The stand-in's ads always fill; a test
// that needs the failure path sets noFill, and every later load then answers with NO_FILL.
package com.elravo.api;

public class AdError {
    public static final int NO_FILL = 1001;
    /** Set by a test to make loads fail; nothing else sets it. */
    public static boolean noFill;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
