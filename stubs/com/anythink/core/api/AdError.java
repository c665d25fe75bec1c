// Stand-in for TopOn's (AnyThink) AdError. The stand-in's ads always fill; only a test's own call
// to setNoFill(true) makes every later load answer with code "4001" (no fill).
package com.anythink.core.api;

public class AdError {
    private static boolean noFill;

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static void setNoFill(boolean noFill) {
        AdError.noFill = noFill;
    }

    /** The answer to a load: null when it fills, the no-fill error when a test asked for it. */
    public static AdError loadError() {
        return noFill ? new AdError("4001", "no fill (stand-in)") : null;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "], desc[" + desc + "]";
    }
}
