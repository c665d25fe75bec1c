// Stand-in for the Noah ad SDK's (renamed com.elravo) NativeAdView: the frame that marks an
// app-drawn native ad. The app's own ad layout and the ad are handed in but not needed here (the
// layout may be this frame's parent, so it is not added); NativeAd.registerViewForInteraction
// reports the impression when the frame is on screen.
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Activity activity) {
        super(activity);
    }

    public void setCustomView(View customView) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
