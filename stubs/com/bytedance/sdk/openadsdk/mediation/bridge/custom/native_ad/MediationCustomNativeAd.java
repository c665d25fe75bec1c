// Stand-in for GroMore's MediationCustomNativeAd, the base of an ad that a custom ad network
// adapter hands to the mediation layer. That layer is not rebuilt: the ad's details and its
// render, show, click and video reports are accepted and dropped.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public final void setDescription(String description) {
    }

    public final void setSource(String source) {
    }

    public final void setIconUrl(String iconUrl) {
    }

    public final void setImageWidth(int width) {
    }

    public final void setImageHeight(int height) {
    }

    public final void setImageUrl(String imageUrl) {
    }

    public final void setImageList(List<String> imageList) {
    }

    public final void setAdImageMode(int mode) {
    }

    public final void setInteractionType(int type) {
    }

    public final void setNativeAdAppInfo(MediationNativeAdAppInfo appInfo) {
    }

    public final void setBiddingPrice(double price) {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callAdClick() {
    }

    public final void callAdShow() {
    }

    public final void callVideoStart() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long current, long duration) {
    }
}
