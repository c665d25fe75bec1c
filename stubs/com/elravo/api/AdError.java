// Stand-in for the Noah ad SDK's (renamed com.elravo) AdError. The stand-in's ads always fill; only
// a test's own call to setNoFill(true) makes every later load answer with NO_FILL.
package com.elravo.api;

public class AdError {
    public static final int NO_FILL = 1001;
    private static boolean noFill;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static void setNoFill(boolean noFill) {
        AdError.noFill = noFill;
    }

    /** The answer to a load: null when it fills, the no-fill error when a test asked for it. */
    static AdError loadError() {
        return noFill ? new AdError(NO_FILL, "no fill (stand-in)") : null;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
