// Stand-in for the vivo ad SDK's ad data model, under the obfuscated names the app calls (no vivo
// package is served): b(String)/b() the callback id, b(int) the last action type, c(long) the load
// time, c() the source model; f(), o(), e(), Y(), S(), P() are the strings the SDK's response fills
// (deep link, ad id, request id, material id, token, extra) and q() the price type. The stand-in
// loads no vivo ads, so those stay unset.
package com.vivo.ad.model;

public class b {
    private String callbackId;
    private int actionType;
    private long loadTime;
    private e source;
    private String deepLink;
    private String adId;
    private String requestId;
    private String materialId;
    private String token;
    private String extra;
    private int priceType;

    public String b() {
        return callbackId;
    }

    public void b(String callbackId) {
        this.callbackId = callbackId;
    }

    public void b(int actionType) {
        this.actionType = actionType;
    }

    public e c() {
        return source;
    }

    public void c(long loadTime) {
        this.loadTime = loadTime;
    }

    public String f() {
        return deepLink;
    }

    public String o() {
        return adId;
    }

    public int q() {
        return priceType;
    }

    public String e() {
        return requestId;
    }

    public String Y() {
        return materialId;
    }

    public String S() {
        return token;
    }

    public String P() {
        return extra;
    }
}
