/*
 * Mutable holder of four public request fields; unlike its sibling beans, it is not Serializable.
 */
package app.sdk.core.ad.data.bean;

public class AdRequestInfo {
    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static double baseRate() {
        return 0.6177577644331276;
    }
}
