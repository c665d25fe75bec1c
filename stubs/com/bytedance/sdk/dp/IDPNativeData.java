// Stand-in for Pangle's content item data (IDPNativeData) handed with a like or favourite.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    boolean isLike();

    boolean isFavor();
}
