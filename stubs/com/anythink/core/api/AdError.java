// Stand-in for TopOn's (AnyThink) AdError. The stand-in's ads always fill; a test that needs the
// failure path sets noFill, and every later load then answers with code "4001" (no fill).
package com.anythink.core.api;

public class AdError {
    /** Set by a test to make loads fail; nothing else sets it. */
    public static boolean noFill;

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFillError() {
        return new AdError("4001", "no fill (stand-in)");
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "], desc[" + desc + "]";
    }
}
