/*
 * Binds a TTFeedAd from the mediation SDK into a caller's container view, choosing a layout from
 * the ad's image mode. bindNativeAd picks an existing layout or inflates one through
 * inflateAdLayout, then hands off to the image, group or video binder. Each of those finds child
 * views by string-resource tags, records their ids in a MediationViewBinder and calls
 * bindAdContent. bindAdContent registers clickable views through AdInteractionRegistrar, fills
 * text, icon and button, and wires the dislike view, whose outcome hides the container and reports
 * to the callback. Tag lookups always go through SdkApplication.instance resources, so that
 * instance must exist before any call.
 */
package app.ads.nativead;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.ads3.ScreenUtils2;

import app.sdk.main.SdkApplication;
import com.elmetix.sesameswipe.R;

import ads2.AdInteractionRegistrar;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 文件描述：原生广告数据绑定工具类
 */
public class NativeAdBinder {

    /**
     * Log tag used when the container passed for registration is not a FrameLayout.
     */
    private static final String LOG_TAG = "loadNativeAd";

    /**
     * 绑定原生广告数据
     * 
     * @param mActivity 上下文
     * @param layoutId 传给 MediationViewBinder.Builder 的布局ID
     * @param container 广告容器视图
     * @param mTTFeedAd TT广告对象
     * @param registeredAds 用于注册交互视图的对象
     * @param mConvertViewCallBack 回调接口
     */
    public static void bindNativeAd(Activity mActivity, int layoutId, ViewGroup container, TTFeedAd mTTFeedAd, AdInteractionRegistrar registeredAds,
                             QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        // A null ad or container ends the call with nothing inflated, bound or reported to the
        // callback.
        if (mTTFeedAd == null || container == null) {
            return;
        }

        String logMsg = "bindingNativeAd: " + mTTFeedAd.getImageMode();

        // Holds the string-resource id of the tag that marks the chosen layout inside the
        // container. It becomes the all-types tag whenever the container already has such a
        // layout, so later lookups use that layout instead of the per-mode one.
        int typeTag;
        // 按图片模式选择布局：2 小图，3 大图，4 组图，5/15 视频，16 竖图；其他模式不处理
        switch (mTTFeedAd.getImageMode()) {
            // Example: mode 2 on an empty container finds neither tag, so the small-picture layout
            // is inflated and typeTag is the small tag. On a container that already holds the
            // all-types layout, nothing is inflated and typeTag is the all-types tag.
            case 2:
                typeTag = inflateAdLayout(mActivity, container, R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic);
                bindImageAd(mActivity, layoutId, container, typeTag, mTTFeedAd, registeredAds, mConvertViewCallBack);
                break;
            case 3:
                typeTag = inflateAdLayout(mActivity, container, R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic);
                bindImageAd(mActivity, layoutId, container, typeTag, mTTFeedAd, registeredAds, mConvertViewCallBack);
                break;
            // Group mode uses its own binder, which fills three image slots instead of one main
            // image.
            case 4:
                typeTag = inflateAdLayout(mActivity, container, R.string.qfq_tag_gm_native_type_group,
                        R.layout.qfq_ad_group_pic);
                bindGroupAd(mActivity, layoutId, container, typeTag, mTTFeedAd, registeredAds, mConvertViewCallBack);
                break;
            // Modes 5 and 15 share the video layout and the video binder.
            case 5:
            case 15:
                typeTag = inflateAdLayout(mActivity, container, R.string.qfq_tag_gm_native_type_video,
                        R.layout.qfq_ad_large_video);

                bindVideoAd(mActivity, layoutId, container, typeTag, mTTFeedAd, registeredAds, mConvertViewCallBack);
                break;
            // Vertical pictures reuse the single-image binder; only the inflated layout differs
            // from modes 2 and 3.
            case 16:
                typeTag = inflateAdLayout(mActivity, container, R.string.qfq_tag_gm_native_type_vertical,
                        R.layout.qfq_ad_vertical_pic);
                bindImageAd(mActivity, layoutId, container, typeTag, mTTFeedAd, registeredAds, mConvertViewCallBack);

                break;
            // Unknown modes leave the container untouched and never reach bindAdContent, so no
            // click views are registered and the callback hears nothing.
            default:
                break;
        }
    }

    /**
     * 填充广告布局
     * 
     * @param mActivity 上下文
     * @param container 广告容器视图
     * @param normalTag 默认标签
     * @param layoutRes 布局资源ID
     * @return 使用的标签
     */
    private static int inflateAdLayout(Activity mActivity, ViewGroup container, int normalTag, int layoutRes) {
        // 兼容全类型模式
        int typeTag = normalTag;
        // The all-types layout takes priority over the per-mode one. If it is present, it is
        // reused for every mode and the returned tag switches to it.
        View adLayout = container.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (adLayout != null) {
            typeTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            // This lookup runs only when no all-types layout exists in the container.
            adLayout = container.findViewWithTag(SdkApplication.instance.getResources().getString(normalTag));
        }
        // When neither tag is found, the container is cleared so a layout from an earlier bind,
        // for example of another mode, is discarded before the new one is added. The bind methods
        // then look up normalTag in it and use the result directly, so layoutRes must carry that
        // tag.
        if (adLayout == null) {
            container.removeAllViews();
            // attachToRoot is false, so the container supplies the layout params while addView
            // performs the single attach.
            container.addView(LayoutInflater.from(SdkApplication.instance).inflate(layoutRes, container, false));
        }
        // The returned tag drives every later lookup for this ad, in both the type binder and
        // bindAdContent.
        return typeTag;
    }

    /**
     * 广告数据绑定，同时控制点击区域
     *
     * @param mActivity            上下文
     * @param container            convertview,绑定view的父类view
     * @param typeTag              类型标签
     * @param adViewHolder         广告视图
     * @param ad                   ad广告
     * @param binder               视图绑定
     * @param registeredAds        用于注册交互视图的对象
     * @param mConvertViewCallBack 回调接口
     */
    private static void bindAdContent(Activity mActivity, View container, int typeTag, AdViewHolder adViewHolder, TTFeedAd ad
            , MediationViewBinder binder, AdInteractionRegistrar registeredAds, QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        boolean hasDislike = ad.getMediationManager().hasDislike();
        String bindDislike = "bindData dislike: " + hasDislike;
        String bindSource = "source" + ad.getSource();

        // dislike设置
        if (adViewHolder.dislikeView != null) {
            // Any layout that has a dislike view shows it and gives it a click handler.
            adViewHolder.dislikeView.setVisibility(View.VISIBLE);
            // Dislike support is checked again at click time rather than relying on the value read
            // above. The dialog is requested with the activity passed into this bind.
            adViewHolder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislikeDialog = null;
                if (ad.getMediationManager().hasDislike()) {
                    dislikeDialog = ad.getDislikeDialog(mActivity);
                }
                if (null != dislikeDialog) {
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        // Only a chosen reason hides the ad; showing or cancelling the dialog
                        // leaves it in place.
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            onAdDislike(container, mConvertViewCallBack);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // With no SDK dialog available, a tap hides the ad at once and notifies the
                    // callback, with no reason picked.
                    hideAndNotifyDislike(container, mConvertViewCallBack);
                }
            });
        }

        // 可点击view的设置， register 可点击view
        List<View> clickView = new ArrayList<>();

        // If a call-to-action view exists, it is the only clickable view. Otherwise the whole
        // container plus title, description and the type's image or media views are clickable, so
        // a layout without a button can still be tapped.
        if (adViewHolder.callToActionView != null) {
            clickView.add(adViewHolder.callToActionView);
        } else {
            clickView.add(container);

            clickView.add(adViewHolder.titleText);
            clickView.add(adViewHolder.descriptionText);
            // Extra click targets are picked by holder subtype: the one main image, the video
            // frame, or all three group images.
            if (adViewHolder instanceof MainImageViewHolder) {
                clickView.add(((MainImageViewHolder) adViewHolder).mainImage);
            } else if (adViewHolder instanceof VideoViewHolder) {
                clickView.add(((VideoViewHolder) adViewHolder).mediaView);
            } else if (adViewHolder instanceof GroupPicViewHolder) {
                GroupPicViewHolder groupPicViewHolder = (GroupPicViewHolder) adViewHolder;
                clickView.add(groupPicViewHolder.groupImage1);
                clickView.add(groupPicViewHolder.groupImage2);
                clickView.add(groupPicViewHolder.groupImage3);
            }
        }

        // The call-to-action view is also passed to the registrar as the creative view.
        List<View> creativeView = new ArrayList<>();
        creativeView.add(adViewHolder.callToActionView);

        // Registration happens only for a FrameLayout container. Any other type gets a toast and
        // an error log, yet the text, icon and button below are still filled.
        if (container instanceof FrameLayout) {
            // An earlier dislike may have set the container to GONE, so rebinding a reused
            // container makes it visible again.
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            // Finds the layout chosen in inflateAdLayout, using the same tag.
            View typeLayout = container.findViewWithTag(SdkApplication.instance.getResources().getString(typeTag));

            if (typeLayout.getVisibility() != View.VISIBLE) {
                typeLayout.setVisibility(View.VISIBLE);
            }

            // The typed layout is the registration root when it is itself a FrameLayout; otherwise
            // the outer container is used. The binder carries the child ids collected by the
            // caller.
            registeredAds.registerViewForInteraction(mActivity, (ViewGroup) (typeLayout instanceof FrameLayout ? typeLayout : container), clickView, creativeView, null, null, binder);
        } else {
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
            Log.e(LOG_TAG, "自渲染的convertView非FrameLayout,请检查");
        }
        // Each text field is optional; the update is skipped when the layout lacks it.
        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(ad.getTitle());
        }
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(ad.getDescription());
        }
        if (adViewHolder.sourceText != null) {
            // An empty or null source falls back to a fixed placeholder label instead of leaving
            // the field blank.
            if (TextUtils.isEmpty(ad.getSource())) {
                adViewHolder.sourceText.setText("广告来源");
            } else {
                adViewHolder.sourceText.setText(ad.getSource());
            }
        }


        // The icon loads only when the ad has an icon with a non-null URL. Otherwise the icon view
        // keeps whatever it showed before.
        TTImage icon = ad.getIcon();
        String iconStr = null;
        if (icon != null) {
            iconStr = icon.getImageUrl();
        }
        if (iconStr != null) {
            QfqImageUtil.load(adViewHolder.iconImage, iconStr);
        }

        // Button text comes from the ad, but each interaction type supplies its own fallback.
        String buttonText = ad.getButtonText();
        if (adViewHolder.callToActionView != null) {
            // 交互类型：4 下载，5 拨打电话
            switch (ad.getInteractionType()) {
                // Download ads show the ad's button text, or a download label when that text is
                // empty.
                case 4: {
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // The Button branch is tested first, though as a TextView subclass a Button
                    // gets the same text either way. A view of any other type stays visible but
                    // gets no text.
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                }
                // Phone-call ads always show a fixed dial label and ignore the ad's button text.
                case 5:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText("立即拨打");
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                // Any other interaction type shows the ad's text, or a view-details label when
                // that text is empty.
                default: {
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
                }
            }
        }
    }

    /**
     * Hides the whole container with GONE so it collapses from its parent's layout. It notifies
     * the callback only when that callback is the native-feed subtype; the instanceof test also
     * rejects null.
     */
    private static void hideAndNotifyDislike(View container, QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        if (mConvertViewCallBack != null && mConvertViewCallBack instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) mConvertViewCallBack).onDislike();
        }
    }

    /**
     * Public entry to the same hide-and-notify path. The dislike dialog's selection callback uses
     * it, and callers outside this class can use it too.
     */
    public static void onAdDislike(View container, QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        hideAndNotifyDislike(container, mConvertViewCallBack);
    }

    /**
     * 视频广告绑定
     *
     * @param mActivity 上下文
     * @param layoutId  传给 MediationViewBinder.Builder 的布局ID
     * @param convertView 广告容器视图
     * @param typeTag   类型标签
     * @param ad        广告
     */
    private static void bindVideoAd(Activity mActivity, int layoutId, @NonNull View convertView, int typeTag, @NonNull TTFeedAd ad, AdInteractionRegistrar registeredAds
            , QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        // This holder collects the video layout's child views and lives only for this call.
        VideoViewHolder adViewHolder = new VideoViewHolder();

        // view is the layout found under typeTag. It is used without a null check, relying on
        // inflateAdLayout having put a layout with that tag in place.
        View view = convertView.findViewWithTag(SdkApplication.instance.getResources().getString(typeTag));

        // In a shared all-types layout the main-image and group areas would sit beside the video,
        // so both are hidden when present.
        View mainImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        View groupImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }

        // Only the all-types layout builds its video area on demand; dedicated video layouts are
        // expected to contain the video-tagged view already.
        if (R.string.qfq_tag_gm_native_type_all == typeTag) {
            View videoContent = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            // The frame is added only once. After the first bind the video tag is found and the
            // existing frame is reused, so rebinding a recycled container does not stack frames.
            if (null == videoContent) {
                ViewGroup mainContent = view.findViewWithTag(SdkApplication.instance.getResources()
                        .getString(R.string.qfq_tag_gm_native_main_content));

                // The all-types layout is expected to carry the main-content tag, since
                // mainContent is used directly. Inflating against it with attachToRoot false gives
                // the frame params generated by that parent.
                FrameLayout layout = (FrameLayout) LayoutInflater.from(SdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);

                // 高度 = (屏幕宽度 - 76dp) / 2
                int height = (ScreenUtils2.getScreenWidth(mActivity) - ScreenUtils2.dpToPx(mActivity, 76.0F)) / 2;

                // Example height: on a 1080-pixel-wide screen where 76dp converts to 228 pixels,
                // (1080 - 228) / 2 = 426 pixels. Integer division drops any half pixel.
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // If the inflated frame has no params, it is added with the parent's defaults and
                // the computed height is not applied.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;

                    layout.setLayoutParams(params);
                }

                mainContent.addView(layout);
            }
        }

        // Child views are found by tag, not by id, so any layout works as long as it carries these
        // tags. Missing tags yield null and are skipped below. A tag on a view of the wrong type
        // makes these casts throw ClassCastException.
        adViewHolder.titleText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconImage = (ImageView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // mediaView is looked up after the optional insertion above, so in the all-types case it
        // picks up the frame just added.
        adViewHolder.mediaView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        adViewHolder.dislikeView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // layoutId is passed through unchanged, and each view found is recorded in the binder by
        // its resource id.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (adViewHolder.titleText != null) {
            builder.titleId(adViewHolder.titleText.getId());
        }
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        if (adViewHolder.descriptionText != null) {
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        if (adViewHolder.mediaView != null) {
            // The media frame is made visible again because the image and group binders hide it
            // when they reuse the same all-types layout.
            adViewHolder.mediaView.setVisibility(View.VISIBLE);

            builder.mediaViewIdId(adViewHolder.mediaView.getId());
        }
        if (adViewHolder.callToActionView != null) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }
        if (adViewHolder.logoLayout != null) {
            // The logo container is emptied so a logo from a previous bind does not remain. It is
            // brought to the front so it draws above sibling media.
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();

        // Video holders do not store the binder; it is passed straight to bindAdContent.
        bindAdContent(mActivity, convertView, typeTag, adViewHolder, ad, binder, registeredAds, mConvertViewCallBack);
    }

    /**
     * 绑定单图样式广告（小图、大图、竖图）
     *
     * @param mActivity 上下文
     * @param layoutId  传给 MediationViewBinder.Builder 的布局ID
     * @param convertView 广告容器视图
     * @param typeTag   类型标签
     * @param ad        广告
     */
    private static void bindImageAd(Activity mActivity, int layoutId, @NonNull View convertView, int typeTag, @NonNull TTFeedAd ad, AdInteractionRegistrar registeredAds
            , QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        // Shared by the small, large and vertical layouts; they differ only in which layout
        // typeTag names.
        MainImageViewHolder adViewHolder = new MainImageViewHolder();

        View view = convertView.findViewWithTag(SdkApplication.instance.getResources().getString(typeTag));

        adViewHolder.titleText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.mainImage = (ImageView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        adViewHolder.iconImage = (ImageView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Group and video areas are hidden so that only the single main image remains in a shared
        // all-types layout. In dedicated layouts these tags are simply absent and nothing happens.
        View groupImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }

        View videoImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoImage != null) {
            videoImage.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (adViewHolder.titleText != null) {
            builder.titleId(adViewHolder.titleText.getId());
        }
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        if (adViewHolder.descriptionText != null) {
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        if (adViewHolder.mainImage != null) {
            // The main image is shown explicitly because the video and group binders hide it in
            // the all-types layout.
            adViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(adViewHolder.mainImage.getId());
        }
        if (adViewHolder.callToActionView != null) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }
        if (adViewHolder.logoLayout != null) {
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();

        // The binder is kept on the holder as well as being passed to bindAdContent.
        adViewHolder.binder = binder;

        bindAdContent(mActivity, convertView, typeTag, adViewHolder, ad, binder, registeredAds, mConvertViewCallBack);

        // Only the first image is loaded. A null or empty list leaves the main image as it was.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(adViewHolder.mainImage, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * 绑定group类型广告
     *
     * @param mActivity 上下文
     * @param layoutId  传给 MediationViewBinder.Builder 的布局ID
     * @param convertView 广告容器视图
     * @param typeTag   类型标签
     * @param ad        广告
     */
    private static void bindGroupAd(Activity mActivity, int layoutId, @NonNull View convertView, int typeTag, @NonNull TTFeedAd ad, AdInteractionRegistrar registeredAds,
                             QfqAdLoader.QfqFeedCallback mConvertViewCallBack) {
        // This holder collects the group layout's views and is discarded once the call returns.
        GroupPicViewHolder adViewHolder = new GroupPicViewHolder();

        View view = convertView.findViewWithTag(SdkApplication.instance.getResources().getString(typeTag));
        // In the all-types layout the group area is shown explicitly because the image and video
        // binders hide it. A dedicated group layout keeps its own visibility.
        if (R.string.qfq_tag_gm_native_type_all == typeTag) {
            View groupImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupImage.setVisibility(View.VISIBLE);
        }

        // Main image and video areas are hidden so that only the three-picture row shows.
        View mainImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View videoImage = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoImage != null) {
            videoImage.setVisibility(View.GONE);
        }

        adViewHolder.titleText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = (TextView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconImage = (ImageView) view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // Each of the three image slots is found by its own tag; any of them may be missing and is
        // then skipped.
        adViewHolder.groupImage1 = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adViewHolder.groupImage2 = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        adViewHolder.groupImage3 = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        adViewHolder.dislikeView = view.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (adViewHolder.titleText != null) {
            builder.titleId(adViewHolder.titleText.getId());
        }
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        if (adViewHolder.descriptionText != null) {
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        // The first group image also serves as the binder's main image id, in addition to its
        // group slot id set below.
        if (adViewHolder.groupImage1 != null) {
            builder.mainImageId(adViewHolder.groupImage1.getId());
        }
        if (adViewHolder.callToActionView != null) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }
        if (adViewHolder.logoLayout != null) {
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();

            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        if (adViewHolder.groupImage1 != null) {
            builder.groupImage1Id(adViewHolder.groupImage1.getId());
        }
        if (adViewHolder.groupImage2 != null) {
            builder.groupImage2Id(adViewHolder.groupImage2.getId());
        }
        if (adViewHolder.groupImage3 != null) {
            builder.groupImage3Id(adViewHolder.groupImage3.getId());
        }

        MediationViewBinder binder = builder.build();

        adViewHolder.binder = binder;

        bindAdContent(mActivity, convertView, typeTag, adViewHolder, ad, binder, registeredAds, mConvertViewCallBack);

        // Images load only when the ad supplies at least three. With two or fewer, no slot is
        // loaded, and any images beyond the third are ignored.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imgUrl1 = ad.getImageList().get(0).getImageUrl();
            String imgUrl2 = ad.getImageList().get(1).getImageUrl();
            String imgUrl3 = ad.getImageList().get(2).getImageUrl();

            // Each URL is checked separately, so one null URL skips only its own slot.
            if (imgUrl1 != null) {
                QfqImageUtil.load(adViewHolder.groupImage1, imgUrl1);
            }
            if (imgUrl2 != null) {
                QfqImageUtil.load(adViewHolder.groupImage2, imgUrl2);
            }
            if (imgUrl3 != null) {
                QfqImageUtil.load(adViewHolder.groupImage3, imgUrl3);
            }
        }
    }


    /**
     * Base holder for the views every ad type may fill. Any field can be null when the layout
     * lacks its tag, and bindAdContent checks the ones it uses.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;

        /**
         * Set by the image and group binders; the video binder leaves it null.
         */
        public MediationViewBinder binder;

        /**
         * The private constructor keeps creation inside NativeAdBinder, which can still reach it
         * as the enclosing class.
         */
        private AdViewHolder() {
        }
    }

    /**
     * Adds the frame that hosts the video; bindAdContent makes it a click target when there is no
     * call-to-action view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }

    /**
     * Adds the single picture used by the small, large and vertical layouts.
     */
    public static class MainImageViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private MainImageViewHolder() {
        }
    }

    /**
     * Adds three picture slots; groupImage1 is also recorded as the main image in the binder.
     */
    public static class GroupPicViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupPicViewHolder() {
        }
    }
}
