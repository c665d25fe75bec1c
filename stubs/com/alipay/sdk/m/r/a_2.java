// Stand-in for the Alipay SDK's enum of JavaScript bridge calls (com.alipay.sdk.m.r.a_2 as the app
// names it; not served). a(String) finds the constant named by the call's text before its '(';
// a call it does not know is None, the only constant the app names.
package com.alipay.sdk.m.r;

public enum a_2 {
    None;

    public static a_2 a(String call) {
        int open = call == null ? -1 : call.indexOf('(');
        String name = open == -1 ? call : call.substring(0, open);
        for (a_2 type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return None;
    }
}
