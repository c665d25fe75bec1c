// Stand-in for the Noah ad SDK's (renamed com.elravo) MediaView, where a video ad plays. The
// stand-in's placeholder ads have no video, so it stays empty; destroy() clears it.
package com.elravo.api;

import android.app.Activity;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Activity activity) {
        super(activity);
    }

    public void destroy() {
        removeAllViews();
    }
}
