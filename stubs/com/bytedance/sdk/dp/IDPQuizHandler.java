// Stand-in for Pangle's quiz handler (IDPQuizHandler): takes the option picked on a quiz video.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int position);
}
