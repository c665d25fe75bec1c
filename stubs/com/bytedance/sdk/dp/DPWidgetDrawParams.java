// Stand-in for Pangle's draw feed settings (DPWidgetDrawParams). The placeholder feed uses the
// content type (2 or 3: with live rooms), the quiz mode, the title margin, the close button and
// the listener.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    int contentType;
    int quizMode;
    int titleTopMargin;
    View.OnClickListener closeListener;
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int channelType) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        this.closeListener = hide ? null : closeListener;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        titleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams quizMode(int quizMode) {
        this.quizMode = quizMode;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
