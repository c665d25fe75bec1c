/*
 * Chooses one WindowDelegate notch adapter from the SDK level and ROM checks, then forwards
 * Activity lifecycle calls and notch queries to it from a single shared holder. Every entry point
 * that needs the adapter runs initDelegate first if none exists, so whichever call comes first
 * fixes the adapter for the rest of the process. The bind and addAttachListener methods wait until
 * the activity's decor view is attached, then route through applyDefault or applyToActivity (or
 * their callback forms) to prepareDelegate or applyDelegate. Notch queries go through isSupported
 * and getWindowValue.
 */
package app.window.attach;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.DimensionNotchAdapter;
import app.notch.DisplayCutoutAdapter;
import app.notch.FeatureFlagNotchAdapter;
import app.notch.ModernWindowDelegate;
import app.notch.NoOpNotchAdapter;
import app.notch.NotchReflectionHelper;
import app.notch.OemWindowDelegate;
import app.notch.WindowFlagNotchAdapter;

import strings.StringDecoder;

import app.window.RomChecker;
import app.window.StatusBarUtils;

import app.window.callback.ActivityCallback;
import app.window.callback.WindowDelegate;

public class WindowDelegateHolder {

    /**
     * Android P's API level; initDelegate's ">= 28" branch picks the adapters for this level and
     * above.
     */
    public static final int ANDROID_P_API = 28;
    /**
     * Read once in the static initializer from Build.VERSION.SDK_INT; initDelegate branches on it.
     */
    private static final int sdkVersion;
    /**
     * Created lazily by getInstance; that one holder then serves all activities.
     */
    private static WindowDelegateHolder instance = null;

    public static final String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first call that needs it runs initDelegate. After that initDelegate returns
     * early, so the first adapter chosen is kept.
     */
    private WindowDelegate delegate = null;
    /**
     * hasChecked is set only when no delegate could be built, which latches isWindowSupported at
     * false. With a delegate present, hasChecked stays false and isSupported asks hasNotch again
     * on each call.
     */
    private boolean isWindowSupported = false;
    private boolean hasChecked = false;

    // Picks a notch adapter for the SDK level and the detected ROM.
    private void initDelegate(Window window) {
        // Once an adapter is set it is never replaced, even if a later call passes a different
        // window.
        if (this.delegate != null) {
            getDummyCode(true, -999050853);
            return;
        }
        noOpAction(0.04908238581764923d, -6613622596930123519L, true);
        int i = sdkVersion;
        // Below API 26 no notch handling is done, but a NoOpNotchAdapter is still assigned so
        // later calls always find a delegate.
        if (i < 26) {
            this.delegate = new NoOpNotchAdapter();
            return;
        }
        RomChecker romChecker = RomChecker.getInstance();
        // API 28 and up: MIUI gets ModernWindowDelegate and every other ROM gets
        // DisplayCutoutAdapter. For example, SDK 30 on a non-MIUI device ends here with
        // DisplayCutoutAdapter.
        if (i >= 28) {
            if (romChecker.isMiui()) {
                this.delegate = new ModernWindowDelegate();
                return;
            }
            getDummyLabel(0.15662497860369418d, 0.3443858f);
            this.delegate = new DisplayCutoutAdapter();
            return;
        }
        // Only API 26 and 27 reach this chain. The checks run in order and the first match wins,
        // so a MIUI device that also has a version property still gets WindowFlagNotchAdapter. For
        // example, SDK 27 where only isHuawei() is true gets FeatureFlagNotchAdapter.
        if (romChecker.isMiui()) {
            getDummyCode(true, -613737882);
            this.delegate = new WindowFlagNotchAdapter();
        } else if (romChecker.hasVersionProperty()) {
            this.delegate = new DimensionNotchAdapter();
        } else if (romChecker.hasOtherVersionProperty()) {
            getDummyLabel(0.6658589801982201d, 0.78585064f);
            this.delegate = new NotchReflectionHelper();
        } else if (romChecker.isHuawei()) {
            this.delegate = new FeatureFlagNotchAdapter();
        } else if (romChecker.isOppo()) {
            getDummyCode(false, -1933702068);
            this.delegate = new OemWindowDelegate();
        } else {
            // Any other ROM on 26 or 27 falls back to no-op, so every path out of this method
            // leaves delegate non-null.
            this.delegate = new NoOpNotchAdapter();
        }
        getDummyLabel(0.9380336361618699d, 0.67705345f);
    }

    /**
     * Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined both count as
     * not portrait, which sends applyDelegate to onActivityCreated.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        getDummyTimestamp("");
        return configuration.orientation == 1;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private WindowDelegateHolder() {
        getDummyCode(false, -704988859);
    }

    public static void noOpAction(double timeoutSeconds, long total, boolean cancelFuture) {
    }

    public static String getDummyLabel(double timeoutSeconds, float paddingRight) {
        return "auyma";
    }

    public static int getDummyCode(boolean className, int height) {
        return 825914834;
    }

    public static long getDummyId(float targetAlpha) {
        return -2964378112135675871L;
    }

    public static long getDummyTimestamp(String label) {
        return 1308370930808030168L;
    }

    /**
     * Creates the holder on first use under the class lock. The second null check inside the lock
     * stops a caller that waited on the lock from making another instance.
     */
    public static WindowDelegateHolder getInstance() {
        // Every call sets this shared flag to true, so a setLogEnabled(false) made earlier is
        // undone by the next getInstance.
        StatusBarUtils.immersiveCompat = true;
        getDummyId(0.61450243f);
        if (instance == null) {
            synchronized (WindowDelegateHolder.class) {
                if (instance == null) {
                    instance = new WindowDelegateHolder();
                }
                getDummyLabel(0.5113246816940931d, 0.1356538f);
            }
        }
        return instance;
    }

    /**
     * Defers applyDefault until the decor view is attached. The listener is never removed, so it
     * runs again on each later attach, and each call here adds another listener. If the view is
     * already attached, nothing runs until the next attach.
     */
    public void bindHandlerWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static String getEmptyText(String url) {
                return "";
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                WindowDelegateHolder.this.applyDefault(activity);
                getEmptyText("");
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
            }
        });
        getDummyTimestamp("");
    }

    /**
     * Same deferral as bindHandlerWhenAttached, but passes callback to prepareDelegate and so on
     * to the delegate's onActivityStarted.
     */
    public void bindWhenAttached(final Activity activity, final ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static int getDummyIndex(long timestamp, double min, double max) {
                return -966162056;
            }

            public static long getDummyCount(long timestamp, float durationMs) {
                return 3232286613701933703L;
            }

            public static float getDummyRatio(int count, int y, int width, float rotation) {
                return 0.74920774f;
            }

            public static String getDummyText(String label, int width, long templateName) {
                return "imnprva";
            }

            public static boolean isDummyFlag(float valueTo, long timeoutMs, int delay) {
                return true;
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                WindowDelegateHolder.this.prepareDelegate(activity, callback);
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
            }
        });
        getDummyLabel(0.25072420468977963d, 0.71863824f);
    }

    /**
     * Deferred form of applyToActivity: on attach, applyDelegate's orientation-dependent path runs
     * with no callback.
     */
    public void addAttachListener(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static boolean isDisabled(boolean mode, String appName, long createTime, long updateTime) {
                return false;
            }

            public static double getFixedRatioOne() {
                return 0.8975032919823173d;
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                WindowDelegateHolder.this.applyToActivity(activity);
                isDisabled(false, "puch", -4217836247879571776L, 1920416365065106001L);
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
            }
        });
        getDummyTimestamp("");
    }

    /**
     * Like addAttachListener, but forwards executor as the callback to applyDelegate.
     */
    public void bindOnAttach(final Activity activity, final ActivityCallback executor) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static float getDummyFactor(float valueFrom, boolean resultCode, long timestamp, long total) {
                return 0.17984498f;
            }

            public static void clearDummy() {
            }

            public static float getDummyScore(int startTime, boolean alpha) {
                return 0.39921647f;
            }

            public static boolean isDummyReady(double min, float valueTo) {
                return true;
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                WindowDelegateHolder.this.applyDelegate(activity, executor);
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
            }
        });
        getDummyTimestamp("");
    }

    /**
     * Builds the delegate if needed and reports the activity as started, with no callback.
     */
    public void applyDefault(Activity activity) {
        prepareDelegate(activity, null);
        noOpAction(0.23859892202544364d, -4230076362215972455L, false);
    }

    /**
     * Runs applyDelegate with no callback, so the delegate is told "attached" or "created"
     * depending on the current orientation.
     */
    public void attachActivity(Activity activity) {
        applyToActivity(activity);
        getDummyLabel(0.17385456328414617d, 0.87423736f);
    }

    /**
     * Despite its name, this runs the same start path as applyDefault (onActivityStarted with a
     * null callback); detachDelegate is the path that reaches onActivityDetached.
     */
    public void detachActivity(Activity activity) {
        applyDefault(activity);
        getDummyCode(false, -199893970);
    }

    public void applyToActivity(Activity activity) {
        applyDelegate(activity, null);
        getDummyId(0.2889874f);
    }

    /**
     * Builds the delegate from this activity's window if needed, then forwards onActivityStarted.
     * callback may be null, as applyDefault passes it.
     */
    public void prepareDelegate(Activity activity, ActivityCallback callback) {
        if (this.delegate == null) {
            getDummyId(0.38445204f);
            initDelegate(activity.getWindow());
        }
        WindowDelegate windowDelegate = this.delegate;
        if (windowDelegate != null) {
            windowDelegate.onActivityStarted(activity, callback);
        }
        getDummyCode(false, 1151989874);
    }

    /**
     * Picks the delegate hook from the orientation at call time: portrait calls onActivityAttached
     * and anything else calls onActivityCreated, so a rotation between calls changes which hook
     * runs.
     */
    public void applyDelegate(Activity activity, ActivityCallback callback) {
        if (this.delegate == null) {
            getDummyCode(false, 449624011);
            initDelegate(activity.getWindow());
        }
        if (this.delegate != null) {
            getDummyCode(false, 1809126749);
            if (isPortrait(activity)) {
                this.delegate.onActivityAttached(activity, callback);
            } else {
                this.delegate.onActivityCreated(activity, callback);
            }
        }
    }

    /**
     * Even a release starts adapter selection if none exists yet, so a first call here can still
     * fix the adapter.
     */
    public void releaseDelegate(Activity activity) {
        if (this.delegate == null) {
            getDummyLabel(0.4561978697703408d, 0.114153445f);
            initDelegate(activity.getWindow());
        }
        WindowDelegate windowDelegate = this.delegate;
        if (windowDelegate != null) {
            windowDelegate.onActivityDestroyed(activity);
        }
    }

    /**
     * Forwards to onActivityDetached with managedComponent, building the delegate first if needed.
     */
    public void detachDelegate(Activity activity, ActivityCallback managedComponent) {
        if (this.delegate == null) {
            getDummyCode(false, 22924003);
            initDelegate(activity.getWindow());
        }
        WindowDelegate windowDelegate = this.delegate;
        if (windowDelegate != null) {
            windowDelegate.onActivityDetached(activity, managedComponent);
        }
    }

    /**
     * Answers through the delegate's hasNotch. Called before any lifecycle method, it also chooses
     * the adapter, using this window.
     */
    public boolean isSupported(Window window) {
        if (!this.hasChecked) {
            getDummyId(0.2965904f);
            WindowDelegate windowDelegate = this.delegate;
            if (windowDelegate == null) {
                initDelegate(window);
            }
            WindowDelegate windowDelegate2 = this.delegate;
            if (windowDelegate2 == null) {
                getDummyTimestamp("okel");
                this.hasChecked = true;
                this.isWindowSupported = false;
            } else {
                this.isWindowSupported = windowDelegate2.hasNotch(window);
            }
        }
        return this.isWindowSupported;
    }

    /**
     * Returns the delegate's getNotchHeight for this window, or 0 when no delegate exists.
     */
    public int getWindowValue(Window window) {
        if (this.delegate == null) {
            getDummyCode(false, 384560521);
            initDelegate(window);
        }
        WindowDelegate delegate = this.delegate;
        if (delegate == null) {
            return 0;
        }
        noOpAction(0.99593021505503d, -3532240225458321549L, false);
        return delegate.getNotchHeight(window);
    }

    /**
     * Unlike the notch queries, this never touches the delegate, so it does not start adapter
     * selection.
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Sets the shared StatusBarUtils flag and returns this for chaining. Because getInstance
     * resets the flag to true, call this after getInstance.
     */
    public WindowDelegateHolder setLogEnabled(boolean enable) {
        StatusBarUtils.immersiveCompat = enable;
        return this;
    }

    static {
        getDummyLabel(0.31366492894313835d, 0.0023587942f);
        // Assigned here so the final field is set before any instance exists or initDelegate can
        // read it.
        sdkVersion = Build.VERSION.SDK_INT;
    }
}
