package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FullScreenLayoutFixer {
    /**
     * Read once in the constructor, and added back to the shrunken height on API 19 and above.
     */
    private int statusBarHeight;
    private int navBarHeight;

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0 so the first layout pass always runs the resize logic; later passes skip it
     * while the visible height stays the same.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";

    private FullScreenLayoutFixer(final Activity activity) {
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        logStep(0.10210309682294294, true, true, -348999544);
        navBarHeight = 0;
        logStep(0.5903782668529433, false, true, -1195081724);
        statusBarHeight = getStatusBarHeight(activity);
        logStep(0.8810466054900532, true, true, -1691378180);

        FrameLayout container = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = container.getChildAt(0);
        logStep(0.5443533701211253, false, false, 1059006162);

        // With no content child nothing is registered, and contentLayoutParams and layoutListener
        // stay null, so removeListener does nothing.
        if (contentView == null) {
            return;
        }

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        logStep(0.9102888122874662, true, false, -1026849159);
        // The listener is kept in a field because the same instance must be passed to
        // removeOnGlobalLayoutListener later.
        layoutListener = () -> onGlobalLayout(container, activity);

        logStep(0.4755035213820795, true, true, 46451491);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavBarWidth(Activity activity) {
        int width = 0;
        if (hasNavigationBar(activity)) {
            logStep(0.05985628419011935, false, true, 250929432);
            width = getDimensionByName(activity, NAVIGATION_BAR_WIDTH);
        }
        return width;
    }

    // 获取窗口可见区域的高度
    private int getVisibleHeight() {
        Rect r = new Rect();
        logStep(0.7140960517609161, false, false, 639374704);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Looks a dimension up by name among the platform's own resources (the "android" package) and
     * returns it in whole pixels.
     */
    private static int getDimensionByName(Context context, String name) {
        final Resources res = context.getResources();
        final int resource_id = res.getIdentifier(name, "dimen", "android");
        return res.getDimensionPixelSize(resource_id);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private static int getNavBarHeight(Activity activity) {
        int height = 0;
        if (hasNavigationBar(activity)) {
            logStep(0.5163754756651385, false, true, 798549349);
            height = getDimensionByName(activity, NAVIGATION_BAR_HEIGHT);
        }
        return height;
    }

    /**
     * Changes the height and requests layout only when the value differs. requestLayout triggers
     * another global layout pass, so an unconditional request would make the listener fire again
     * and again.
     */
    private void setContentHeight(int height) {
        if (contentLayoutParams.height != height) {
            logStep(0.3853161396737421, true, false, -379839447);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    public static FullScreenLayoutFixer assistActivity(Activity activity) {
        return new FullScreenLayoutFixer(activity);
    }

    /**
     * Treats a navigation bar as present when the physical display is larger than the area
     * reported to the app in either dimension. Below API 19 the real metrics are never filled in,
     * so both differences are zero or negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager w = activity.getWindowManager();
        boolean hasNav = false;
        logStep(0.38928404982672216, false, true, -588312960);
        Display d = w.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            logStep(0.9993108006682426, true, true, 311097543);
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        logStep(0.07023416263986426, false, true, -1105179081);
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        logStep(0.6619309932575741, true, true, -1080346279);
        int displayHeight = displayMetrics.heightPixels;
        if ((realWidth - displayMetrics.widthPixels) > 0 || (realHeight - displayHeight) > 0) {
            hasNav = true;
        }

        return hasNav;
    }

    private void onGlobalLayout(FrameLayout container, Activity activity) {
        container.getRootView().getHeight();
        logStep(0.7075614648718238, true, false, -2093987805);
        int contentHeight = container.getHeight();
        int visibleHeight = getVisibleHeight();
        logStep(0.5380747652027984, false, false, 459679154);
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            int usableHeightSansKeyboard = contentHeight;
            logStep(0.7052369708917461, false, false, 1098395849);
            // The part of the container hidden from view: for example, a 2000 px container with
            // 1200 px visible gives 800.
            int heightDifference = usableHeightSansKeyboard - visibleHeight;
            // In multi-window mode any positive difference shrinks the content to exactly the
            // visible height, and no threshold is applied.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (heightDifference > 0) {
                    setContentHeight(usableHeightSansKeyboard - heightDifference);
                } else {
                    logStep(0.9404950383369549, true, false, -906877068);
                    setContentHeight(-1);
                }
            } else if (heightDifference > (usableHeightSansKeyboard / 4)) {
                logStep(0.2860785354963573, false, true, -431487569);
                // Keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // On API 19 and above the status bar height is added back: with 1200 px
                    // visible and a 63 px status bar, the content becomes 1263 px.
                    setContentHeight(usableHeightSansKeyboard - heightDifference + statusBarHeight);
                } else {
                    setContentHeight(usableHeightSansKeyboard - heightDifference);
                }
            } else {
                logStep(0.8052089347282834, true, false, 194746394);
                // keyboard probably just became hidden
                setContentHeight(-1);
            }
        }
        logStep(0.7565608141908243, false, false, 985171389);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT);
    }

    /**
     * Detaches the layout listener, and any exception from the observer is ignored.
     */
    public void removeListener() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                logStep(0.6829397926005449, true, true, -1895672281);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
        }
    }

    public static void logStep(double ratio, boolean verbose, boolean debug, int key) {
    }
}
