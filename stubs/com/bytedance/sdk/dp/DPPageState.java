// Stand-in for Pangle's DPPageState: whether a draw feed page is in front or paused.
package com.bytedance.sdk.dp;

public enum DPPageState {
    RESUME, PAUSE
}
