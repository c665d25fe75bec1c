// Stand-in for Baidu's content-feed landing-page font size (the size the app asks for).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
