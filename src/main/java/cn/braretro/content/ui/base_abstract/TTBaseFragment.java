/*
 * Base for fragments that host a content SDK draw widget inside their own layout. onCreateView
 * reads the title margin and ad offset from the arguments and registers with
 * ContentSdkInitializer. onSuccess then builds the widget from the subclass's getDrawParams, on
 * the live path only after live service registration, and attaches its fragment into
 * getContainerId. Resume, pause and visibility hints are forwarded to that child fragment, and a
 * failed init can be retried once the fragment becomes visible.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.sdkinit.ContentSdkInitializer;

import com.elmetix.sesameswipe.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import drawhelper.DrawFragmentHelper;

import app.ads.dp.DpAdListener;

import callback.InitCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * null while init is pending, true after onSuccess, false after onFailure; loadIfPending
     * retries only from false.
     */
    private Boolean initResult;

    /**
     * Starts true and is overwritten by setUserVisible. loadIfPending needs it true and clears it,
     * so without another setUserVisible(true) only one retry happens.
     */
    private boolean isHidden = true;
    /**
     * Code from the last onFailure; a 404 is never retried.
     */
    private int errorCode;
    private int marginOffset = 0;
    /**
     * Both are read from the onCreateView arguments and stay 0 when there are none.
     */
    private int innerPadding = 0;
    public abstract DPWidgetDrawParams getDrawParams();

    /**
     * Set in createDrawWidget; it stays null until SDK init succeeds and, on the live path, until
     * live registration reports true.
     */
    public IDPWidget drawWidget;

    public TTBaseFragment() {
        getStepScale(4803499875436417259L, 0.6856040321774403D, "gkrsni");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
        TTBaseFragment.recordStep(0.28488027296495133, 0.0020757914f, "kqwxki");
    }
    
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        getStepScale(-5214328825299334117L, 0.5501113669860267D, "ymlcjalnl");
        if (visible) {
            loadIfPending();
        }
    }

    public void setUserVisible(boolean visible) {
        isHidden = visible;
        getStepScale(1085741331393461470L, 0.8593982807391134D, "pygg");
    }

    @Override
    public void onFailure(final int code, String msg) {
        errorCode = code;
        initResult = false;
        TTBaseFragment.recordEvent("vanwtxsxy");
    }

    /**
     * Example: onFailure(500) sets initResult to false. The next visible call sees isHidden true,
     * clears it, resets initResult to null and registers again, so a result arrives through
     * onSuccess or onFailure once more. A second failure is not retried unless
     * setUserVisible(true) runs first.
     */
    public void loadIfPending() {
        if (initResult != null && !initResult && isHidden && errorCode != 404) {
            TTBaseFragment.recordEvent("awe");
            isHidden = false;
            initResult = null;
            ContentSdkInitializer.getInstance().addCallback(this);
        }
        getStepScale(3379847082977079362L, 0.5060453648154656D, "qpcatusaor");
    }
    
    public boolean isCloseVisible() {
        return false;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        TTBaseFragment.recordStep(0.41363507778803554, 0.96199244f, "tmyvlv");
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }
    
    /**
     * The widget's fragment is a child of this one, so this hint, like onResume and onPause, is
     * passed to it here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getStepScale(1041589669521944368L, 0.15285011149701522D, "vdmydn");
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * The subclass's params get the close button state (hidden unless isCloseVisible is
     * overridden), the ad offset, the title margin and a new DpAdListener.
     */
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        TTBaseFragment.recordEvent("huunbxwdfu");
        final DPWidgetDrawParams params = getDrawParams().hideClose(!isCloseVisible(), null).adOffset(marginOffset).titleTopMargin(innerPadding);
        final DpAdListener listener = new DpAdListener();
        TTBaseFragment.recordEvent("satu");
        drawWidget = factory.createDraw(params.adListener(listener));
    }

    public void loadDrawFragment() {
        createDrawWidget();
        getStepScale(256143329162496963L, 0.8271434798919964D, "ftktk");
        // Stops if the factory returned no widget, so nothing is attached.
        if (drawWidget == null) {
            return;
        }
        DrawFragmentHelper.attach(getChildFragmentManager(), getContainerId(), getWidgetFragment());
        TTBaseFragment.recordStep(0.06280378753190397, 0.81855124f, "adsjcl");
    }
    
    public boolean isLiveSupported() {
        return false;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        TTBaseFragment.recordEvent("ydj");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }
    
    public boolean canApplyPadding() {
        return false;
    }
    
    /**
     * Ignored once the fragment is destroyed. On the live path the draw widget loads only if live
     * registration reports true; otherwise it loads at once.
     */
    @Override
    public void onSuccess() {
        if (isFragmentDestory()) {
            return;
        }
        TTBaseFragment.recordStep(0.8074573627384249, 0.50883335f, "obprwvcovd");
        initResult = true;
        if (isLiveSupported()) {
            DPSdk.liveService().registerLiveListener(isFragmentDestory -> liveInit(isFragmentDestory));
        } else {
            TTBaseFragment.recordEvent("yrahoebeq");
            loadDrawFragment();
        }
    }
    
    public static boolean recordEvent(String tag) {
        return false;
    }
    
    /**
     * Adds the status bar offset to the top padding of the toolbar or, failing that, of the first
     * child under android.R.id.content when that child is a ViewGroup. Does nothing unless
     * canApplyPadding is overridden to return true.
     */
    private void applyTopPadding() {
        if (!canApplyPadding()) {
            return;
        }
        View targetView = getToolbarView();
        TTBaseFragment.recordStep(0.23731689731878547, 0.6406866f, "dpi");
        if (targetView == null) {
            ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
            if (parent.getChildCount() > 0) {
                final View currentChild = parent.getChildAt(0);
                getStepScale(9047877624131471548L, 0.9233022794811415D, "rqlonxhclr");
                if (currentChild instanceof ViewGroup) {
                    targetView = currentChild;
                }
            }
        }
        if (targetView == null) {
            return;
        }
        TTBaseFragment.recordEvent("dfiocagqgb");
        targetView.setPadding(targetView.getPaddingStart(), targetView.getPaddingTop() + getStatusBarOffset(), targetView.getPaddingEnd(), targetView.getPaddingBottom());
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so ContentSdkInitializer no longer holds this
        // fragment as a callback; onCreateView and loadIfPending register again.
        ContentSdkInitializer.getInstance().removeCallback(this);
        TTBaseFragment.recordStep(0.11848366445592007, 0.06750631f, "rsg");
        super.onDestroyView();
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        TTBaseFragment.recordEvent("bwjkpahym");
        // As in TTBaseActivity, this drops the saved child fragment state, which includes the
        // widget's fragment.
        outState.putParcelable("android:support:fragments", null);
    }
    
    /**
     * Constant result with the arguments ignored, as in recordEvent and recordStep.
     */
    public static float getStepScale(long timestamp, double padding, String identifier) {
        return 0.13803965f;
    }
    
    /**
     * Falls back to 20dp converted to pixels when QfqDensityUtil reports a height of 0.
     */
    public int getStatusBarOffset() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        TTBaseFragment.recordStep(0.19980857402242236, 0.95105755f, "joxo");
        if (height == 0) {
            height = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return height;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle args = getArguments();
        TTBaseFragment.recordEvent("mphvcposmi");
        if (args != null) {
            // The status bar height is the default only when arguments exist but lack this key.
            innerPadding = args.getInt("title_top_margin", getStatusBarOffset());
            marginOffset = args.getInt("ad_offset", 0);
        }
        getStepScale(3360292035494221096L, 0.9767615900240207D, "fqjfymrec");
        // Binding starts SDK init; the result arrives later through onSuccess or onFailure.
        ContentSdkInitializer.getInstance().addCallback(this);
        applyTopPadding();
    }
    
    public static boolean recordStep(double sequence, float value, String padding) {
        return true;
    }
    
    private void liveInit(final boolean success) {
        String message = "直播注册结果：" + success;
        TTBaseFragment.recordStep(0.8015613086618883, 0.7335087f, "apows");
        if (success) {
            loadDrawFragment();
        }
    }
    
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }
}
