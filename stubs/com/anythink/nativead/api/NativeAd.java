// Stand-in for TopOn's (AnyThink) NativeAd, a placeholder ad. renderAdContainer() puts a view
// labelled as an ad (with the placement id) and a close mark into the ad view; prepare() reports
// the impression once the ad view is on screen. A click on the label reports a click, one on the
// close mark the close-button callback.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;

public class NativeAd {
    private final String placementId;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;

    NativeAd(String placementId) {
        this.placementId = placementId;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        Context context = view.getContext();
        if (selfRenderView == null) {
            selfRenderView = ATPlaceholder.label(context, placementId, v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, info);
                }
            });
        }
        view.addView(selfRenderView);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
    }

    /**
     * prepareInfo is not read, so views named in it get no click handling; a click is reported
     * only through the label renderAdContainer builds when selfRenderView is null.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (view.isAttachedToWindow()) {
            ATPlaceholder.MAIN.post(() -> impress(view));
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                impress(view);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void impress(ATNativeAdView view) {
        if (!impressed && eventListener != null) {
            impressed = true;
            eventListener.onAdImpressed(view, info);
        }
    }
}
