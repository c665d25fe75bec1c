// Stand-in for Pangle's content "not interested" listener, told the reason picked on a video card.
package com.bytedance.sdk.dp;

public interface IDPDislikeListener {
    void onSelected(String message);
}
