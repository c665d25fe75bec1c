/*
 * Only the code constructor exists, so it cannot be inflated from an XML layout.
 */
package com.adlib.sdk.core.widget;

import android.content.Context;
import android.view.View;

/**
 * The layer AdSelector lays over a page's bottom-right corner; it has no content of its own.
 */
public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }
}
