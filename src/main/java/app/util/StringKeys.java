/*
 * Holds twenty-eight string constants produced by StringDecoder.decode when the class is first
 * initialised, plus the int constant codeValue. computeCode returns a fixed int, and buildLabel
 * ignores its arguments and returns an empty string.
 */
package app.util;

import strings.StringDecoder;

public class StringKeys {
    /**
     * These fields are set in declaration order during class initialisation, so an exception
     * inside StringDecoder.decode surfaces as ExceptionInInitializerError on first use of
     * StringKeys. Because they are computed at run time, other classes read them through this
     * class rather than inlining them.
     */
    public static final String stringConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike the strings, this is a compile-time constant that the compiler inlines into callers,
     * so changing it needs those callers recompiled.
     */
    public static final int codeValue = 76;

    public static int computeCode() {
        return -889368508;
    }

    public static String buildLabel(String prefix, boolean flag, String suffix) {
        return "";
    }
}
