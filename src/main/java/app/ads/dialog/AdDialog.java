/*
 * Abstract dialog that frames a native ad: a fixed-width vertical content column inside a relative
 * root, an optional strip of three option tabs beside it, top and bottom close controls, and a
 * native ad view built from the ad model. The constructor stores its inputs, removes the window
 * background and title, builds the root, calls the subclass initViews, and then attaches the
 * native ad view, in that order. Close type and orientation decide which close control is visible.
 * Tapping a tab records the choice, reports it and rebuilds a sub ad view in that mode.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.e.e;
import com.vivo.ad.model.b;
import com.vivo.ad.model.t;
import com.vivo.ad.view.v;

import common.WebViewHelper;
import common.AdHolder;
import common.ViewUtils;
import common.DensityUtils;
import common.ScreenUtils;
import common.IdUtils;

import widget.SubAdView;
import widget.UrlHelper;

import listener.WeakShowListener;

import decoder.StringDecoder;

public abstract class AdDialog extends Dialog implements DialogInterface.OnShowListener {
    public int adPosition;
    public e nativeAdView;
    public TextView subtitleView;
    private Button topCloseButton;
    public TextView descView;
    /**
     * Tips-strip top margin in dp while the bottom close button is shown; topMargin (45) is used
     * while the top close is shown.
     */
    private float bottomMargin = 20.0f;
    private LinearLayout tipsLayout;
    public TextView footerView;
    private FrameLayout closeLayout;
    public ShowCallback showCallback;
    public LinearLayout contentLayout;
    public TextView actionView;
    public StringDecoder adCallback;
    public b adModel;
    /**
     * 0 lets orientation choose between the close controls, 1 always uses the bottom button, and
     * other values leave visibility unchanged.
     */
    private int closeType = 0;
    public Button bottomCloseButton;
    public TextView hintView;
    public UrlHelper adData;
    /**
     * These listeners are still null when the constructor calls initAdView, so the first builder
     * gets null. Setting them and calling initAdView again hands them to the existing ad view.
     */
    private DialogInterface.OnShowListener showListener;
    private DialogInterface.OnDismissListener dismissListener;
    public TextView labelView;
    /**
     * Shared by the top close frame and the bottom close button, so both simply dismiss.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AdDialog.this.dismiss();
        }
    };
    public TextView contentView;
    public RelativeLayout rootLayout;
    public String posId;
    private float topMargin = 45.0f;
    public t adInfo;
    public TextView priceView;
    public AdOptions adOptions;
    public v adView;
    /**
     * Index of the tapped tab (0, 1 or 2), passed to the sub ad view as its mode; defaults to 0.
     */
    public int selectedOption;

    /**
     * Fields are assigned before the build steps because initRootLayout reads adModel and
     * initAdView reads posId.
     */
    public AdDialog(Context context, b adModel, t adInfo, AdOptions adOptions, String str, UrlHelper urlHelper, StringDecoder stringDecoder, int i) {
        super(context, 16973840);
        this.adPosition = i;
        this.adCallback = stringDecoder;
        this.adModel = adModel;
        this.posId = str;
        this.adInfo = adInfo;
        this.adOptions = adOptions;
        this.adData = urlHelper;
        setCanceledOnTouchOutside(false);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // A transparent background and no title leave only the built layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setFeatureDrawableAlpha(0, 0);
        requestWindowFeature(1);
        // Order matters: the root and content column must exist before initViews, and a subclass
        // must have set adView before initAdView adds the native view to it.
        initRootLayout();
        initViews();
        initAdView(adModel, context);
    }

    /**
     * Builds a 16 dp wide column of three small tabs with a 20 dp top margin, or 10 dp when
     * getOrientation returns 2. The radii array holds x/y pairs from top-left clockwise, so each
     * tab's left corners are rounded 3 dp and its right corners are square.
     */
    private View buildTipsView() {
        int dpToPx = ScreenUtils.dpToPx(getContext(), 20.0f);
        if (2 == ScreenUtils.getOrientation(getContext())) {
            dpToPx = ScreenUtils.dpToPx(getContext(), 10.0f);
        }
        this.tipsLayout = new LinearLayout(getContext());
        this.tipsLayout.setOrientation(1);
        RelativeLayout.LayoutParams tipsParams = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 16.0f), -2);
        tipsParams.topMargin = dpToPx;
        this.tipsLayout.setLayoutParams(tipsParams);
        this.tipsLayout.setId(IdUtils.generateId());
        float radius = ScreenUtils.dpToPx(getContext(), 3.0f);
        float[] radii = {radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius};
        int padding = ScreenUtils.dpToPx(getContext(), 3.0f);
        TextView firstOption = new TextView(getContext());
        firstOption.setText("");
        firstOption.setId(IdUtils.generateId());
        firstOption.setTextColor(Color.parseColor(""));
        firstOption.setTextSize(1, 10.0f);
        firstOption.setPadding(padding, padding, padding, padding);
        firstOption.setBackground(createBackground(Color.parseColor(""), radii));
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(-2, -2);
        TextView secondOption = new TextView(getContext());
        secondOption.setText("");
        secondOption.setTextColor(Color.parseColor(""));
        secondOption.setTextSize(1, 10.0f);
        secondOption.setPadding(padding, padding, padding, padding);
        secondOption.setBackground(createBackground(Color.parseColor(""), radii));
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(-2, -2);
        secondParams.topMargin = ScreenUtils.dpToPx(getContext(), 4.0f);
        TextView thirdOption = new TextView(getContext());
        thirdOption.setText("");
        thirdOption.setTextColor(Color.parseColor(""));
        thirdOption.setTextSize(1, 10.0f);
        thirdOption.setPadding(padding, padding, padding, padding);
        thirdOption.setBackground(createBackground(Color.parseColor(""), radii));
        LinearLayout.LayoutParams thirdParams = new LinearLayout.LayoutParams(-2, -2);
        thirdParams.topMargin = ScreenUtils.dpToPx(getContext(), 4.0f);
        this.tipsLayout.addView(firstOption, firstParams);
        this.tipsLayout.addView(secondOption, secondParams);
        this.tipsLayout.addView(thirdOption, thirdParams);
        // The strip's generated id is what initRootLayout uses to place the content column to its
        // right.
        this.rootLayout.addView(this.tipsLayout);
        // Each tab sets its own index, reports the ad model with posId, and then rebuilds the sub
        // ad view in that mode.
        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialog.this.selectedOption = 1;
                AdHolder.report(AdDialog.this.adModel, AdDialog.this.posId);
                AdDialog.refresh(AdDialog.this);
            }
        });
        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialog.this.selectedOption = 0;
                AdHolder.report(AdDialog.this.adModel, AdDialog.this.posId);
                AdDialog.refresh(AdDialog.this);
            }
        });
        thirdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialog.this.selectedOption = 2;
                AdHolder.report(AdDialog.this.adModel, AdDialog.this.posId);
                AdDialog.refresh(AdDialog.this);
            }
        });
        return this.tipsLayout;
    }

    /**
     * Creates a new sub ad view on each call and maps its show and dismiss to
     * onAdStateChanged(true) and onAdStateChanged(false). Its mode comes from selectedOption, and
     * the view is not added to a layout here.
     */
    private void loadSubView() {
        SubAdView subAdView = new SubAdView(getContext(), this.adModel, this.posId);
        subAdView.setListener(new SubAdView.Listener() {
            @Override
            public void onShow() {
                AdDialog.this.onAdStateChanged(true);
            }

            @Override
            public void dismiss() {
                AdDialog.this.onAdStateChanged(false);
            }
        });
        subAdView.setMode(this.selectedOption);
    }

    /**
     * The content column is 266.67 dp wide with wrap height. When tips are shown, rule 1
     * (RIGHT_OF) with the strip's id puts the column to the right of the strip.
     */
    private void initRootLayout() {
        this.rootLayout = new RelativeLayout(getContext());
        int dpToPx = ScreenUtils.dpToPx(getContext(), 266.67f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx, -2);
        this.contentLayout = new LinearLayout(getContext());
        this.contentLayout.setOrientation(1);
        if (DensityUtils.shouldShowTips(this.adModel)) {
            View buildTipsView = buildTipsView();
            layoutParams.addRule(5);
            layoutParams.addRule(6);
            layoutParams.addRule(1, buildTipsView.getId());
        }
        this.rootLayout.addView(this.contentLayout, layoutParams);
        // The column's children are added top to bottom: top close, subclass content, bottom
        // close.
        initTopClose();
        initContent();
        initBottomClose();
    }

    public static void refresh(AdDialog adDialog) {
        adDialog.loadSubView();
    }

    /**
     * Reports the ad view's box as left, top, right, bottom, where right = x + width and bottom =
     * y + height. For example, location (40, 300) with size (200, 150) gives (40, 300, 240, 450).
     * It is skipped when there is no callback or ad view, or when either array has fewer than two
     * entries.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (this.showCallback != null && this.adView != null) {
            int[] location = ViewUtils.getLocation(this.adView);
            int[] size = ViewUtils.getSize(this.adView);
            if (location != null && location.length > 1 && size != null && size.length > 1) {
                this.showCallback.onPosition(dialogInterface, location[0], location[1], size[0] + location[0], size[1] + location[1]);
            }
        }
    }

    /**
     * Converts f from dp and applies it to the tips strip. It does nothing when tips are off or
     * the strip was never built.
     */
    public void setTopMargin(float f) {
        if (DensityUtils.shouldShowTips(this.adModel)) {
            LinearLayout linearLayout = this.tipsLayout;
            if (linearLayout != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), f);
                this.tipsLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Safe only after both close controls exist, because updateCloseLayout changes both of them.
     */
    public void setCloseType(int i) {
        this.closeType = i;
        updateCloseLayout();
    }

    /**
     * A 33 dp square button, centred horizontally (gravity 1), 27 dp below the content above it.
     */
    public void initBottomClose() {
        this.bottomCloseButton = new Button(getContext());
        this.bottomCloseButton.setBackgroundDrawable(WebViewHelper.loadDrawable(getContext(), "vivo_module_cha_ui_bottom_close.png"));
        int dpToPx = ScreenUtils.dpToPx(getContext(), 33.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
        layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
        layoutParams.gravity = 1;
        this.bottomCloseButton.setLayoutParams(layoutParams);
        this.contentLayout.addView(this.bottomCloseButton);
        this.bottomCloseButton.setOnClickListener(this.closeClickListener);
    }

    /**
     * Hook for subclasses: receives true when the sub ad view shows and false when it dismisses.
     */
    public void onAdStateChanged(boolean z) {
    }

    /**
     * The first call builds the native ad view, aligns it to the parent's right (rule 11) and adds
     * it to adView. Later calls only pass the new builder, with the current listeners, to the
     * existing view.
     */
    public void initAdView(b model, Context context) {
        e.Builder builder = new e.Builder(context, model, this.posId);
        builder.setOnShowListener(this.showListener);
        builder.setOnDismissListener(this.dismissListener);
        if (this.nativeAdView == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(11);
            this.nativeAdView = builder.build();
            this.nativeAdView.setId(IdUtils.generateId());
            this.adView.addView(this.nativeAdView, layoutParams);
            return;
        }
        this.nativeAdView.setBuilder(builder);
    }

    public void onAdVisibilityChanged(boolean z) {
    }

    /**
     * Installs a show listener that wraps this dialog, so onShow forwards the ad view's position
     * to showCallback.
     */
    public void setLocationCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
        setOnShowListener(new WeakShowListener<>(this));
    }

    /**
     * Only stored here; the listener reaches the ad view on the next initAdView call.
     */
    public void setShowCallback(DialogInterface.OnShowListener onShowListener) {
        this.showListener = onShowListener;
    }

    /**
     * Solid-colour drawable whose eight radii are x/y pairs running clockwise from top-left.
     */
    public Drawable createBackground(int i, float[] fArr) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadii(fArr);
        return gradientDrawable;
    }

    /**
     * Type 0 in orientation 1, and type 1 in any orientation, show the bottom button, hide the top
     * close and use bottomMargin for the tips. Type 0 in other orientations shows the top close
     * and uses topMargin. The bottom button sits 27 dp down, or 13 dp for type 1 outside
     * orientation 1.
     */
    public void updateCloseLayout() {
        int dpToPx = ScreenUtils.dpToPx(getContext(), 33.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
        int orientation = ScreenUtils.getOrientation(getContext());
        int i = this.closeType;
        if (i == 0) {
            if (orientation == 1) {
                layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
                layoutParams.gravity = 1;
                this.bottomCloseButton.setLayoutParams(layoutParams);
                this.bottomCloseButton.setVisibility(View.VISIBLE);
                // 8 is View.GONE, so the hidden control takes no space in the column.
                this.closeLayout.setVisibility(8);
                setTopMargin(this.bottomMargin);
                return;
            }
            this.closeLayout.setVisibility(View.VISIBLE);
            this.bottomCloseButton.setVisibility(8);
            setTopMargin(this.topMargin);
        } else if (i == 1) {
            this.bottomCloseButton.setVisibility(View.VISIBLE);
            this.closeLayout.setVisibility(8);
            if (orientation == 1) {
                layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 27.0f);
            } else {
                layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 13.0f);
            }
            layoutParams.gravity = 1;
            this.bottomCloseButton.setLayoutParams(layoutParams);
            setTopMargin(this.bottomMargin);
        }
    }

    public void setDismissCallback(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    /**
     * A non-clickable 15.33 dp icon, centred right (gravity 21), sits inside a 25 dp frame pushed
     * right (gravity 5). The frame takes the clicks, so the touch area is larger than the icon.
     */
    public void initTopClose() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 15.33f), ScreenUtils.dpToPx(getContext(), 15.33f));
        layoutParams.gravity = 21;
        this.topCloseButton = new Button(getContext());
        this.topCloseButton.setClickable(false);
        this.topCloseButton.setBackgroundDrawable(WebViewHelper.loadDrawable(getContext(), "vivo_module_cha_ui_top_close.png"));
        this.topCloseButton.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(getContext(), 25.0f), ScreenUtils.dpToPx(getContext(), 25.0f));
        closeParams.gravity = 5;
        this.closeLayout = new FrameLayout(getContext());
        this.closeLayout.setLayoutParams(closeParams);
        this.closeLayout.addView(this.topCloseButton);
        this.contentLayout.addView(this.closeLayout);
        this.closeLayout.setOnClickListener(this.closeClickListener);
    }

    /**
     * Receives the ad view's left, top, right and bottom, in the coordinates ViewUtils.getLocation
     * returns.
     */
    public interface ShowCallback {
        void onPosition(DialogInterface dialogInterface, int i, int i2, int i3, int i4);
    }

    /**
     * Called from initRootLayout inside the superclass constructor, before subclass field
     * initialisers run, so those fields are still unset here.
     */
    public abstract void initContent();

    /**
     * Called from the constructor after the layout is built; a subclass must set adView here or in
     * initContent, because initAdView adds to it next.
     */
    public abstract void initViews();
}
