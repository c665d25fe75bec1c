/*
 * Adapts a native ad from an external ad SDK into the mediation framework's custom native ad. The
 * constructor copies text, icon and cover images into the base class, along with an image mode and
 * interaction type derived from the ad's assets. It then requests download info, which is attached
 * if the SDK delivers any. When the framework calls registerView, binding is posted to the main
 * thread; it reports a bidding win, wraps the publisher's layout in the SDK's NativeAdView, and
 * forwards click, impression and video events to the base class. onDestroy releases the ad and any
 * media view, also on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adapter.noah.NoahBiddingHelper;
import app.util.MainThreadExecutor;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final NoahBiddingHelper adCallback;
    private final NativeAd nativeAd;
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahBiddingHelper adCallback, NativeAd nativeAd) {
        this.activity = activity;
        this.adCallback = adCallback;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        if (icon != null) setIconUrl(icon.getUrl());
        setSource(adAssets.getSource());
        Image cover = adAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        // When covers exist, the first one overrides the image URL and size just taken from
        // getCover, and every cover URL goes into the list. With null or empty covers, an empty
        // list is still set.
        List<Image> covers = adAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);
        // Maps the SDK's creative type to the base class's image mode. Any type not listed here
        // leaves the mode unset by this constructor.
        int createType = adAssets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // Results arrive in applyAppInfo, which ignores null, so app details may be filled in
        // after construction.
        nativeAd.fetchDownloadApkInfo(this::applyAppInfo);
    }

    /**
     * Reports the win first, on every call. Views are bound only when the container is a
     * FrameLayout; any other container gets the win report but no view, click or event wiring.
     */
    private void bindAdView(List clickViewList, ViewGroup container, MediationViewBinder viewBinder) {
        if (null != adCallback) {
            adCallback.notifyWin(nativeAd);
        }
        View dynamicRoot = clickViewList.isEmpty() ? null : (View) clickViewList.get(0);
        if (container instanceof FrameLayout) {
            FrameLayout rootLayout = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();

            FrameLayout mediaContainer = (FrameLayout) rootLayout.findViewById(viewBinder.mediaViewId);
            NativeAdView adView = new NativeAdView(activity);
            // The SDK's NativeAdView is added as a full-size child of the publisher's root (-1 is
            // MATCH_PARENT), and that root is then set as its custom view.
            rootLayout.addView(adView, -1, -1);
            // A MediaView is created only for creative types 4 and 5, the ones mapped to image
            // mode 5, and only if the binder's media container exists. The container is emptied
            // first so that rebinding does not stack media views. The size arguments to addView
            // replace the layout params set just before.
            if (mediaContainer != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, -1, -1);
            }
            adView.setCustomView(rootLayout);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            // Only the click views are registered with the SDK for interaction.
            nativeAd.registerViewForInteraction(adView, (View[]) clickViewList.toArray(new View[0]));
            // Only clicks and impressions are forwarded to the base class; generic events, close
            // and download status changes are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdEvent(int i, Object o) {
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }
            });

            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // The SDK's error callback carries no detail, so a fixed -1 code and an empty
                    // message are reported.
                    callVideoError(-1, "");
                }

                @Override
                public void onProgress(long i, long i1) {
                    callVideoProgressUpdate(i, i1);
                }
            });
        }
    }

    private void applyAppInfo(DownloadApkInfo info) {
        if (info != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(info.appName);
            appInfo.setAuthorName(info.authorName);
            appInfo.setPackageSizeBytes(info.fileSize);
            appInfo.setPermissionsUrl(info.permissionUrl);
            appInfo.setPrivacyAgreement(info.privacyAgreementUrl);
            appInfo.setVersionName(info.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // mediaView stays null unless a video creative was bound into an existing media container,
        // hence the check.
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs immediately, while the SDK objects are released later on the main
        // thread.
        MainThreadExecutor.runOnMainThread(this::releaseAd);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> hitNonClickViews, MediationViewBinder viewBinder) {
        // Binding is posted to the main thread because it creates, attaches and registers views.
        MainThreadExecutor.runOnMainThread(() -> bindAdView(clickViews, container, viewBinder));
    }
}
