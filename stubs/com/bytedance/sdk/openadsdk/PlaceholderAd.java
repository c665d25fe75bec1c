// Part of the Pangle (CSJ/GroMore) stand-in: the base of its placeholder ads. Ad services are not
// rebuilt: an ad here is a plain view labelled as an ad, with a title and description taken from
// the request, that reports the SDK's callbacks on the main thread. Its mediation manager names
// this stand-in as the network, at an ecpm of 0.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

abstract class PlaceholderAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** TTAdConstant's interaction type for ads that open a landing page. */
    static final int INTERACTION_LANDING_PAGE = 3;

    final AdSlot slot;
    final Manager manager = new Manager();

    PlaceholderAd(AdSlot slot) {
        this.slot = slot;
    }

    public String getTitle() {
        return "广告位 " + slot.getCodeId();
    }

    public String getDescription() {
        String rewardName = slot.getRewardName();
        return rewardName == null ? "占位广告 " + slot.describeSize()
                : "看完可得 " + slot.getRewardAmount() + " " + rewardName;
    }

    /** The ad's view: an "广告" label, the title, the description and a button when one is given. */
    View createView(Context context, String buttonText, Runnable onButton, Runnable onClick) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(0xFF, 0xF4, 0xCC));
        layout.setPadding(24, 24, 24, 24);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
        layout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        for (String text : new String[]{getTitle(), getDescription()}) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.rgb(0x21, 0x21, 0x21));
            layout.addView(view);
        }
        if (buttonText != null) {
            Button button = new Button(context);
            button.setText(buttonText);
            button.setOnClickListener(v -> onButton.run());
            layout.addView(button);
        }
        if (onClick != null) {
            layout.setOnClickListener(v -> onClick.run());
        }
        return layout;
    }

    /** Runs action once, when view is first shown in a window. */
    static void whenShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            MAIN.post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the ad full screen over activity with a close button; for video ads. */
    Dialog showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(createView(activity, "关闭", dialog::dismiss, onClick));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /** The ad's mediation side: this stand-in is the filling network; the ad is ready until destroyed. */
    class Manager implements MediationNativeManager, MediationSplashManager, MediationFullScreenManager,
            MediationRewardManager, MediationAdEcpmInfo {
        private final String requestId = UUID.randomUUID().toString();
        private boolean destroyed;

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return this;
        }

        @Override
        public List<MediationAdEcpmInfo> getCacheList() {
            return Collections.singletonList(this);
        }

        @Override
        public boolean isReady() {
            return !destroyed;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public boolean isExpress() {
            return slot.isExpressAd();
        }

        @Override
        public boolean hasDislike() {
            return true;
        }

        @Override
        public String getEcpm() {
            return "0";
        }

        @Override
        public String getSdkName() {
            return "pangle";
        }

        @Override
        public String getCustomSdkName() {
            return "";
        }

        @Override
        public String getSlotId() {
            return slot.getCodeId();
        }

        @Override
        public String getRequestId() {
            return requestId;
        }

        @Override
        public int getReqBiddingType() {
            return 1;
        }
    }
}
