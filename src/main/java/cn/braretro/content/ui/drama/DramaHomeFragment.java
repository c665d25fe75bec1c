/*
 * Shows the SDK's drama home widget inside the TTBaseFragment frame and moves its top bar down by
 * half the status bar offset. createDrawWidget builds the widget from buildParams, which adds the
 * detail config from buildDetailConfig. The per-screen switches (title, back button, free and lock
 * sets) are public, non-final methods, so a subclass may override them. After loadDrawFragment,
 * initTopPadding either pads the toolbar view at once or waits on global layout passes for the
 * hot-drama layout. The listener field and the attempt counter carry that wait from one callback
 * to the next.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elmetix.sesameswipe.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.ads.dp.DpAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments back.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        floatConstant(0.23671349960572186);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    public int getLockSet() {
        return -1;
    }

    public int getFreeSet() {
        return -1;
    }

    /**
     * Builds the detail-page config from the "common" preset with the values of getFreeSet and
     * getLockSet (both -1 here) and a new DpAdListener; buildParams calls this once for each
     * widget build.
     */
    public DPDramaDetailConfig buildDetailConfig() {
        DPDramaDetailConfig dramaDetailConfig = DPDramaDetailConfig.obtain("common");
        floatConstant(0.4450446210431759);
        return dramaDetailConfig.freeSet(getFreeSet()).lockSet(getLockSet()).adListener(new DpAdListener());
    }

    @Override
    public boolean isCloseVisible() {
        return false;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    @Override
    public boolean canApplyPadding() {
        return true;
    }

    /**
     * Keeps the start, end and bottom padding and replaces only the top with half of
     * getStatusBarOffset(), using integer division: an offset of 75 gives 37. A null view is
     * ignored.
     */
    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        noop(false, 0.9988969730888131, -2067084154);
        view.setPadding(view.getPaddingStart(), getStatusBarOffset() / 2, view.getPaddingEnd(), view.getPaddingBottom());
    }

    @Override
    public void createDrawWidget() {
        // Stores the drama-home widget in the inherited drawWidget field; the params are rebuilt
        // on every call, so any overridden switch method applies to each new widget.
        drawWidget = DPSdk.factory().createDramaHome(buildParams());
    }

    public DPWidgetDramaHomeParams buildParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        floatConstant(0.20355372109315384);
        // The back button follows isCloseVisible and the page title follows isShowPageTitle; both
        // are false in this class.
        return params.showPageTitle(isShowPageTitle()).showBackBtn(isCloseVisible()).detailConfig(buildDetailConfig());
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Supplies no draw params; this fragment's widget comes from createDrawWidget with
        // drama-home params instead.
        return null;
    }

    @Override
    public void loadDrawFragment() {
        super.loadDrawFragment();
        noop(false, 0.2570283196974552, -760235577);
        // Padding setup runs only after the base load has finished, so the views it looks for are
        // searched after the draw fragment is loaded.
        initTopPadding();
    }

    @Override
    public View getToolbarView() {
        // Tries four views in a fixed order and takes the first one found: the hot-drama layout,
        // the scroll layout, ll_toolbar, then the root contentView. The result is therefore
        // non-null whenever contentView is set.
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        doubleConstant(1949502599);
        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }
        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }
        if (view == null) {
            view = contentView;
        }
        return view;
    }

    /**
     * Kept as a field because removeOnGlobalLayoutListener needs the same object that was added;
     * evaluating this::checkLayoutReady again would create a new instance that removal would not
     * match.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts the layout passes seen by checkLayoutReady; it starts at 0 and is never reset.
     */
    private int layoutAttempts;

    private void initTopPadding() {
        if (!canApplyPadding()) {
            return;
        }
        doubleConstant(-1473748481);
        // With the values this class returns, the listener branch is taken; the immediate branch
        // runs only for an override of isShowPageTitle that returns true.
        if (isShowPageTitle()) {
            applyTopPadding(getToolbarView());
        } else {
            layoutListener = this::checkLayoutReady;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // 等待热门短剧布局出现（或尝试超过10次）后再调整顶部内边距
    private void checkLayoutReady() {
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        // The counter is tested before it is incremented, so if the hot-drama layout never
        // appears, the listener is removed on the twelfth pass (count 11). Padding then goes to
        // whatever getToolbarView finds, which may be contentView.
        if (view != null || layoutAttempts > 10) {
            noop(false, 0.4077643393440529, 652961009);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbarView());
        }
        layoutAttempts++;
        doubleConstant(1910530907);
    }

    public static void noop(boolean flag, double value, int code) {}

    public static float floatConstant(double value) {
        return 0.76480764F;
    }

    public static double doubleConstant(int code) {
        return 0.6380970163286935;
    }
}
