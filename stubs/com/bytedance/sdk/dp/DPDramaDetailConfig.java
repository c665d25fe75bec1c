// Stand-in for Pangle's drama detail settings (DPDramaDetailConfig: free and locked episodes, ad
// listener); accepted, the placeholder drama list has no episode lock.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig freeSet(int count) {
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        return this;
    }
}
