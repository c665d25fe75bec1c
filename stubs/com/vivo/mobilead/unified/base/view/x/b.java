// Stand-in for the vivo ad SDK's ad list row (obfuscated name x.b), under the names the app calls:
// bindAd(ad) binds an ad, and a tap on the row reports a click to the listener set with
// setOnADWidgetItemClickListener (the app's own renamed listener type). The row is a label reading
// "Ad" and its position.
package com.vivo.mobilead.unified.base.view.x;

import android.content.Context;
import android.widget.TextView;

import ads.listener.ViewLayoutListener;

public class b extends TextView {
    private final int position;
    private ViewLayoutListener listener;
    private com.vivo.ad.model.b adData;

    public b(Context context, int position) {
        super(context);
        this.position = position;
        setText("Ad " + position);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewLayout(v, 0, 0, 0, 0, this.position, true, null);
            }
        });
    }

    public void bindAd(com.vivo.ad.model.b adData) {
        this.adData = adData;
    }

    public void setOnADWidgetItemClickListener(ViewLayoutListener listener) {
        this.listener = listener;
    }
}
