// Stand-in for Huawei's PPS reflection helper under its obfuscated name: V(className) makes an
// instance of the named class, or gives null when the class cannot be loaded or made (as for the
// PPS download manager, which the stand-in does not hold).
package com.huawei.openalliance.ad.utils;

public class af {
    public static Object V(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
