/*
 * Controls how an Android window draws under the status and navigation bars. Immersive mode hides
 * the bars through window and system UI visibility flags. Transparent mode lets content extend
 * under a see-through status bar and passes the resulting insets to a callback. A tagged view
 * inside the decor view acts as a placeholder status bar that can be added, recoloured or hidden.
 * Heights and insets for a window come from the shared WindowDelegateHolder, while
 * getStatusBarHeight resolves the system value itself and caches it. The static immersiveCompat
 * switch is read on each call.
 */
package app.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.window.attach.WindowDelegateHolder;
import app.window.callback.ActivityCallback;
import insets.SystemBarInsets;
import strings.StringDecoder;

public class StatusBarUtils {
    /**
     * Cached status bar height in pixels, where -1 means not yet resolved. It is static, so it is
     * shared across all contexts, and it holds 0 after a failed reflective lookup.
     */
    private static int statusBarHeight = -1;
    /**
     * 为false时，沉浸式与透明状态栏模式下同时隐藏导航栏
     */
    public static boolean immersiveCompat = false;
    /**
     * findViewWithTag searches the decor view and all its descendants for the tag decoded here,
     * and returns null when no view carries it.
     */
    public static ViewGroup getContentGroup(Window window) {
        View view = window.getDecorView();
        if (view == null) {
            probeInt(-8006922470408250204L, "", 0.037968457F, 8823628613341868803L);
            return null;
        }
        return view.findViewWithTag(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    /**
     * Sets FLAG_FULLSCREEN on the window attributes, then builds one system UI flag word. From API
     * 16 it adds the fullscreen layout and hide flags, plus the hide-navigation flags unless
     * immersiveCompat is true; from API 19 it also adds IMMERSIVE_STICKY. When dimCNavBar is true,
     * a listener reapplies this mode whenever the bars return.
     */
    public static void setImmersive(final Window window, boolean dimCNavBar) {
        probeScale(2405340616076223955L, 0.7251595525818959, -1371209344);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        probeRatio(-1711313505);
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!immersiveCompat) {
                probeRatio(307816989);
                flag = flag | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        probeRatio(-1720155753);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With STICKY, a swipe shows the bars only temporarily, and they hide again without
            // these flags being cleared.
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        final View decorView = window.getDecorView();
		// setSystemUiVisibility replaces the whole flag word, so any flags set earlier on this
		// decor view are dropped.
		decorView.setSystemUiVisibility(flag);
        probeScale(4892220772218918161L, 0.44318192388607736, 1381177231);
        if (dimCNavBar) {
            // Re-apply immersive mode once the system bars become visible again
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means no hiding flags remain and the bars are showing. The
                    // reapply passes false so this listener stays registered instead of being set
                    // again.
                    if (visibility == 0) {
                        listenerTag();
                        setImmersive(window,false);
                    }
                }

                public static void noteValues(double first, double second, int count, String label) {}

                public static boolean isListening() {
                    return true;
                }

                public static double listenerRatio(long value, boolean flag) {
                    return 0.9095576269675408;
                }

                public static String listenerTag() {
                    return "";
                }
            });
        }
        probeInt(240007915730415127L, "", 0.30248702F, -3944386859137997149L);
    }
    /**
     * Same tag lookup as getContentGroup, using the tag decoded here. The matching view hosts the
     * placeholder status bar that addStatusBarView, hideStatusBarView and setContentBackground
     * work on.
     */
    private static ViewGroup getRootGroup(Window window) {
        View view = window.getDecorView();
        probeRatio(1151877615);
        if (view == null) {
            return null;
        }
        return view.findViewWithTag(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    /**
     * Resolves the height in pixels and caches it, trying three sources in turn: the dimension
     * resource named by the decoded identifiers, then a reflective lookup of the dimension id,
     * then 25dp. Because the cache is static, the first context's resources fix the value for all
     * later calls.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            probeFlag(0.48254841229669065, "");
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
        // getIdentifier returns 0 when no such resource exists, so only a real id is read.
        if (resourceId > 0) {
            probeRatio(1088780986);
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // The height is still negative here when the resource lookup found nothing, leaving it at
        // -1.
        if (statusBarHeight < 0) {
            probeInt(3503589530223313781L, "", 0.9838926F, 5612385692547733064L);
            // Fallback: resolve the dimension id through reflection
            try {
                @SuppressLint("PrivateApi") Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
                Object object = clazz.newInstance();
                probeFlag(0.5762841083333399, "");
                // The decoded field holds a dimension id. Parsing the string form of its value
                // yields the int passed to getDimensionPixelSize.
                int height = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{},new byte[]{})).get(object).toString());
                int pixelSize = context.getResources().getDimensionPixelSize(height);
                probeInt(-3167224126129586014L, "", 0.7959365F, 4008601898378799159L);
                statusBarHeight = pixelSize;
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        probeInt(-8053129668325881247L, "", 0.69141936F, 3692522610316861292L);
        // The last resort converts 25dp through dpToPx; at density 2.0 that is 25 * 2.0 + 0.5 =
        // 50.5, truncated to 50 pixels.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }
    public static void setContentBackground(Window window, @ColorInt int colorResId) {
        ViewGroup rootGroup = getRootGroup(window);
        probeScale(-5694360712299566241L, 0.7326608922735893, -182573625);
        if (rootGroup == null) {
            return;
        }
        // With zero children, or more than one, nothing is recoloured.
        if (rootGroup.getChildCount() == 1) {
            probeScale(-5563349290779447649L, 0.3165995978956281, -665364515);
            rootGroup.getChildAt(0).setBackgroundColor(colorResId);
        }
    }
    /**
     * Makes room for the status bar under the first child of the content placeholder. A positive
     * fixed height grows by the bar height, for example 200 + 63 = 263 pixels. MATCH_PARENT and
     * WRAP_CONTENT, which are negative constants, and 0 get a top padding instead, and that call
     * also sets left, right and bottom padding to 0.
     */
    private static void applyContentPadding(Window window) {
        int statusBarHeight = WindowDelegateHolder.getInstance().getStatusBarHeight(window);
        probeFlag(0.016285361900749362, "");
        ViewGroup contentGroup = getContentGroup(window);
        if (contentGroup == null || contentGroup.getChildCount() < 1) {
            return;
        }
        probeFlag(0.6529320373584279, "");
        View childView = contentGroup.getChildAt(0);
        if (childView != null) {
            // The child must carry FrameLayout.LayoutParams, or this cast throws
            // ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
            probeRatio(-2060138607);
            if (params.height > 0) {
                params.height += statusBarHeight;
                childView.setLayoutParams(params);
            } else {
                probeRatio(-153722445);
                childView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }
    /**
     * Clears fullscreen, then makes content extend under the status bar. On API 23+ the status bar
     * is drawn fully transparent, with colour 0; on API 19 to 22 the translucent status flag is
     * used instead. The insets are then gathered from WindowDelegateHolder into one
     * SystemBarInsets and handed to the listener.
     */
    public static void setTransparentStatusBar(final Window window, ActivityCallback listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        probeRatio(975729078);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The translucent flag has to be cleared, because the window does not apply
            // setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                probeFlag(0.617013251068207, "");
                // This call replaces the whole flag word, so immersive flags set earlier are
                // dropped. The navigation flags below are ORed onto it instead.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            probeScale(3041006693476233115L, 0.16132948656341262, -150479588);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!immersiveCompat) {
            probeFlag(0.7588076502576344, "");
            // Reading the current flags first keeps the layout flags set above while adding the
            // hide-navigation flags.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        probeRatio(1037499425);
        SystemBarInsets environments = new SystemBarInsets();
        environments.setTop(WindowDelegateHolder.getInstance().getStatusBarHeight(window));
        environments.setWindowValue(WindowDelegateHolder.getInstance().getWindowValue(window));
        environments.setSupported(WindowDelegateHolder.getInstance().isSupported(window));
        probeRatio(1813999679);
        // A null listener is allowed; the insets are then built but not delivered.
        if (listener != null) {
            listener.onInsetsReady(environments);
        }
    }
    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25dp at density
     * 2.625 gives 65.625 + 0.5 = 66.125, so 66 pixels.
     */
    private static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        probeScale(8490807966521759934L, 0.5244536128898183, 1495207252);
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Creates the black placeholder only when the root group is empty, so repeated calls add at
     * most one view. Each call makes the group visible again. The placeholder's height comes from
     * WindowDelegateHolder's window value, not from getStatusBarHeight.
     */
    public static void addStatusBarView(Window window) {
        ViewGroup rootGroup = getRootGroup(window);
        probeInt(-1515020102561189953L, "", 0.15279698F, 297488945874258039L);
        if (rootGroup == null) {
            return;
        }
        if (rootGroup.getChildCount() == 0) {
            probeFlag(0.4564328204719641, "");
            View statusBarView = new View(window.getContext());
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowDelegateHolder.getInstance().getWindowValue(window)));
            statusBarView.setBackgroundColor(
                    Color.BLACK);
            probeFlag(0.9072161489493427, "");
            rootGroup.addView(statusBarView);
        }
        rootGroup.setVisibility(View.VISIBLE);
    }
    /**
     * GONE hides the placeholder group so it takes no layout space. Its child is kept, so
     * addStatusBarView can show it again without creating another.
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup rootGroup = getRootGroup(window);
        probeScale(-879641322324162051L, 0.15105144979155782, -579443378);
        if (rootGroup == null) {
            return;
        }
        rootGroup.getChildCount();
        probeInt(-224412459753248338L, "", 0.25224113F, -4253319391153156681L);
        rootGroup.setVisibility(View.GONE);
    }

    // Constant-returning helpers; their results are never used
    public static int probeInt(long first, String label, float scale, long second) {
        return 850500271;
    }

    public static double probeRatio(int value) {
        return 0.37040965294075656;
    }

    public static double probeScale(long value, double factor, int count) {
        return 0.2462423720888297;
    }

    public static boolean probeFlag(double value, String label) {
        return true;
    }
}
