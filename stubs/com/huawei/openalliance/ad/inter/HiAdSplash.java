// Stand-in for Huawei's PPS HiAdSplash: a splash ad is always available from the stand-in (see
// PPSSplashView); the slogan time is accepted and not used.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAvailable(AdSlotParam adSlotParam) {
        return true;
    }

    public void setSloganDefTime(int millis) {
    }
}
