// Stand-in for TopOn's (AnyThink) ATNativePrepareInfo: only a parameter type of NativeAd.prepare.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
