// Stand-in for ByteDance's Hume channel reader, which reads a channel written into the APK's
// signing block. This build writes none, so there is no channel to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
