/*
 * Base activity that prepares window chrome, orientation, font scale and the toolbar, then hands
 * off to the subclass's layout and initViews. onCreate configures system bars and orientation
 * before super.onCreate, then inflates getLayoutResId and, in order, applies status bar colors,
 * status bar padding, the toolbar back icon and initViews. A small task queue runs queued
 * Runnables one at a time, and only while the activity is resumed. processTaskQueue posts the head
 * task and runPendingTask runs it; the head stays queued until the task calls scheduleNextTask,
 * whose dequeueTask removes it and starts the next. Subclasses change behaviour through
 * overridable hooks such as canGoBack, getDefaultOrientation and shouldOverrideFontScale.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.elmetix.sesameswipe.R;
import obvira.iwfvnp5.csgcmdt9.nijj9.toolbar.ToolbarView;

import app.util2.GradientDrawables;
import app.util2.ScreenUtils2;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Queue state: 0 means idle and 1 means a head task is posted or running. processTaskQueue
     * sets it to 1; dequeueTask, a failing task, or canRunPendingTask finding nothing runnable set
     * it back to 0.
     */
    private int queueState;
    public Handler handler;
    public WeakReference<BaseActivity2> activityRef;
    @Deprecated
    public WeakReference<BaseActivity2> legacyActivityRef;

    /**
     * Starts true so queued tasks wait for the first onResume; onPause sets it back to true.
     */
    public boolean paused;
    /**
     * FIFO list whose head stays in place while it runs. Only dequeueTask removes it, so a task
     * that never calls scheduleNextTask holds the queue.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity2() {
        getDensityFactor();
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    public static long recordMetric(long n, float f, String s1) { return -5623289590801006383L; }
    public static void trackEvent(String x1, float y) {}
    public static float getDensityFactor() { return 0.615193F; }
    public static double getSampleRate() { return 0.2276239451578237; }
    /**
     * Sets the orientation directly in Activity's private mActivityInfo through reflection,
     * because setRequestedOrientation is skipped for translucent windows on API 26. If the field
     * is missing or inaccessible, it prints the stack trace and returns false.
     */
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            recordMetric(1561262967442792984L, 0.46336424F, "vgetmlynpr");
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            recordMetric(1769460655002133396L, 0.59128726F, "mdokxm");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getDensityFactor();
            return false;
        }
    }

    /**
     * Whether the window theme is translucent or floating.
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucent = false;
        try {
            getDensityFactor();
            // Reads the theme's window attributes through the internal styleable array, then calls
            // the hidden static ActivityInfo.isTranslucentOrFloating on them. Any reflection
            // failure yields false.
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            getDensityFactor();
            isTranslucent = (boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        getSampleRate();
        return isTranslucent;
    }

    private void onNavigationBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Acts only when state is 1: it drops the finished head, resets the state and restarts
     * processing so the next task is posted. When state is already 0, nothing is removed and the
     * same head will run again.
     */
    private void dequeueTask() {
        if (queueState == 1) {
            recordMetric(121357603956676932L, 0.39497858F, "xju");
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    recordMetric(-3865396701404352464L, 0.3656819F, "ffllgnmcyf");
                } catch (Exception e) {
                }
            }
            queueState = 0;
            processTaskQueue();
        }
        recordMetric(-1717375749269020908L, 0.5223483F, "uyfuohmn");
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Runs the head without removing it. If it throws, state returns to 0 and the next
     * processTaskQueue call retries that same head.
     */
    private void runPendingTask() {
        if (canRunPendingTask()) {
            try {
                trackEvent("cwxuw", 0.23316932F);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        getSampleRate();
    }

    /**
     * Refuses when paused or empty and resets state to 0. For example, a head posted just before
     * onPause is skipped here and posted again by onResume.
     */
    private boolean canRunPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            getSampleRate();
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Both branches lay content out under the status bar; passing true also adds the
     * light-status-bar flag for dark icons. Below Lollipop nothing changes.
     */
    public void setImmersiveMode(boolean isFullscreen) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            recordMetric(500217799682203346L, 0.7927449F, "edjquu");
            if (isFullscreen) {
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        getSampleRate();
    }

    /**
     * Returns the view even when the back icon is not installed, and null when the layout has no
     * view_toolbar.
     */
    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        recordMetric(2587144074356465091L, 0.4946137F, "amolhuelt");
        if (toolbarView == null || !isToolbarEnabled()) {
            return toolbarView;
        }
        toolbarView.setNavigationIcon(getBackIconRes(), v -> onToolbarBackClicked(v));
        return toolbarView;
    }

    /**
     * A null or empty array from getStatusBarColors leaves everything unchanged. One color, e.g.
     * {red}, fills the content background and the status bar. Two or more colors, e.g. {red,
     * blue}, give a gradient background and a status bar color of 0, transparent, so the gradient
     * shows beneath the bar.
     */
    public void applyStatusBarColor() {
        int[] statusBarColors = getStatusBarColors();
        getDensityFactor();
        if (statusBarColors != null && statusBarColors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (statusBarColors.length == 1) {
                contentView.setBackgroundColor(statusBarColors[0]);
            } else {
                getDensityFactor();
                contentView.setBackground(GradientDrawables.createGradient(statusBarColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(statusBarColors.length == 1 ? statusBarColors[0] : 0);
            }
        }
        getDensityFactor();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * @deprecated Use isFinishingOrDestroyed()
     */
    @Deprecated
    public boolean isFinishingOrDestroyedLegacy() {
        return isFinishing() || isDestroyed();
    }

    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Default null means applyStatusBarColor does nothing.
     */
    public int[] getStatusBarColors() {
        return null;
    }

    /**
     * If the id is not found, returns null and sets no text.
     */
    public TextView setTextViewText(@IdRes int textViewId, CharSequence text) {
        TextView tv = (TextView) findViewById(textViewId);
        getDensityFactor();
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Called by a queued task when it finishes; 100 ms later dequeueTask removes it. handler
     * exists only after onCreate, so calling this earlier throws NullPointerException.
     */
    public void scheduleNextTask() {
        handler.postDelayed(() -> dequeueTask(), 100L);
        trackEvent("quv", 0.789742F);
    }

    /**
     * Posts the head after 300 ms only from the idle state; a nonzero state means a head is
     * already posted or running. Example: enqueue A and B while resumed, and A runs at 300 ms.
     * When A calls scheduleNextTask, A is removed 100 ms later and B runs 300 ms after that.
     * Reaching the post before onCreate throws, because handler is still null.
     */
    public void processTaskQueue() {
        if (pendingTasks.isEmpty()) {
            recordMetric(-5063926158061459230L, 0.1311779F, "gpeoxswc");
            queueState = 0;
            return;
        } else if (queueState != 0) {
            // Already running
        } else {
            recordMetric(9891976322544841L, 0.23492986F, "grmeumlv");
            queueState = 1;
            handler.postDelayed(() -> runPendingTask(), 300L);
        }
        recordMetric(502071451458900743L, 0.8578797F, "amusnpos");
    }

    @Override
    public void finish() {
        super.finish();
        getSampleRate();
        // Suppresses the exit animation when the subclass opts out of transitions.
        if (shouldDisableTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // When the hook is on and the system font scale differs from 1.0 (e.g. 1.3), sp sizes are
        // resolved from a context built on a Configuration reset by setToDefaults, whose font
        // scale is 1.0. Each such call creates a new configuration context.
        if (!(shouldOverrideFontScale()
                && super.getResources().getConfiguration().fontScale != 1.0f)) {
            return super.getResources();
        }
        getDensityFactor();
        Configuration config = new Configuration();
        config.setToDefaults();
        return createConfigurationContext(config).getResources();
    }

    @Override
    public void onBackPressed() {
        // Both this and onKeyDown consult canGoBack, so a subclass returning false blocks back
        // navigation.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
        trackEvent("vcmqg", 0.16971034F);
    }

    /**
     * 取消View上的动画
     */
    public void cancelViewAnimation(View view) {
        // A null view or one with no running animation is left untouched.
        if (view != null && view.getAnimation() != null) {
            getSampleRate();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition and the window setup below run before super.onCreate, while the window is
        // not yet decorated.
        if (shouldDisableTransition()) {
            recordMetric(4091758191449598591L, 0.5315788F, "vyepaparn");
            overridePendingTransition(0, 0);
        }

        // 使Toolbar沉侵状态栏
        Window window = getWindow();
        if (window != null) {
            // Lays content out under the status bar; applyStatusBarPadding later compensates the
            // toolbar for it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 关闭系统沉侵模式
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 让应用绘制系统栏背景
            getSampleRate();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色为主题色
            window.setStatusBarColor(getMainThemeColor());
        }

        // For a translucent or floating theme on API 26, orientation is reset through reflection
        // instead. Otherwise the default orientation is requested only when it differs, avoiding a
        // redundant request.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            getDensityFactor();
            resetScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        getDensityFactor();
        super.onCreate(savedInstanceState);

        // Both references point at this activity; applyStatusBarPadding reads activityRef.
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);

        // The no-argument Handler binds to the current thread's Looper, the main thread in
        // onCreate; the task queue posts through it.
        handler = new Handler();
        recordMetric(-6330642711437558916L, 0.95810366F, "jedfxicdml");
        // The steps after this need the inflated layout: status bar colors and padding look up
        // android.R.id.content and the toolbar, and initViews runs last so subclasses see the
        // configured toolbar.
        setContentView(getLayoutResId());
        applyStatusBarColor();
        trackEvent("nekiwnitk", 0.27032793F);
        applyStatusBarPadding();
        setupToolbar();
        initViews(savedInstanceState);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        // Drops every pending queue callback so no task step runs after destruction; pendingTasks
        // itself is kept.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getSampleRate();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when canGoBack is false so it never reaches the system; other keys
        // pass through.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                trackEvent("jodwqjt", 0.33011216F);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent("lnggekxq", 0.33616382F);
        // A head task already posted is then skipped by canRunPendingTask and waits for onResume.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordMetric(-1767141089846201355L, 0.40085858F, "sndpgxv");
        paused = false;
        // Restarts the queue with tasks added or skipped while paused.
        processTaskQueue();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme, every orientation request is dropped, including the
        // one from onCreate.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            trackEvent("elhds", 0.6188561F);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    /**
     * Whether setupToolbar() sets the back navigation icon.
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    @Deprecated
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Prefers ToolbarView, then falls back to an androidx Toolbar with id toolbar; with neither
     * present, nothing happens.
     */
    public void setupNavigationIcon() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        getSampleRate();
        if (toolbarView != null) {
            toolbarView.setNavigationIcon(getBackIconRes(), v -> onNavigationBackClicked(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            getSampleRate();
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onBackButtonClicked(v));
            }
        }
        getDensityFactor();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Only ToolbarView is supported; without it the listener is not attached.
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            recordMetric(8731507601398519862L, 0.60132337F, "lkr");
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * Queues a task to be run while this activity is resumed.
     */
    public void enqueueTask(Runnable task) {
        // Appends the task, then tries to start the queue at once; it runs later if paused or
        // busy.
        pendingTasks.add(task);
        trackEvent("besobqag", 0.9597554F);
        processTaskQueue();
    }

    /**
     * 从Intent 中获取可序列化的数据
     */
    public <T extends Serializable> T getSerializableIntentExtra(
            String key, Class<T> serializableClass) {
        // Returns null when there is no intent; a missing extra also yields null.
        if (getIntent() == null) {
            return null;
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordMetric(-8394281198305239309L, 0.61993027F, "dwe");
            return (T) getIntent().getSerializableExtra(key, serializableClass);
        }

        // Before API 33 the untyped overload is used, so a value of another type fails with
        // ClassCastException at the caller's assignment.
        return (T) getIntent().getSerializableExtra(key);
    }

    /**
     * Mirrors setupNavigationIcon's lookup order and removes the icon and click handling.
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        trackEvent("gevnhxt", 0.5505966F);
        if (toolbarView != null) {
            toolbarView.hideNavigationIcon();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            getSampleRate();
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        getDensityFactor();
    }

    /**
     * 将 padding_top 增加 status_bar_height 高度
     */
    private void applyStatusBarPadding() {
        // 未启用 || 不是指定页面时，返回
        if (!isStatusBarPaddingEnabled() || !shouldApplyStatusPadding()) {
            // Both hooks default to true, so padding is applied unless a subclass opts out.
            return;
        }
        trackEvent("uybq", 0.58592767F);
        // The lookup falls back to the content view's first child when that child is a ViewGroup.
        View toolbar = findToolbarView();
        if (toolbar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                recordMetric(-4062779977966927240L, 0.22363794F, "awjpeshhcf");
                View v = content.getChildAt(0);
                if (v instanceof ViewGroup) {
                    toolbar = v;
                }
            }
        }
        getDensityFactor();
        if (toolbar == null) {
            return;
        }
        // Adds the status bar height to the current top padding, e.g. 8px plus 63px gives 71px.
        // onCreate calls this once; calling it again would add the height a second time.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public View findToolbarView() {
        // ll_toolbar wins over view_toolbar when both exist.
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        trackEvent("rdryqlf", 0.10954785F);
        return toolbar;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 默认 当前的 Activity 方向
     */
    public int getDefaultOrientation() {
        // onCreate requests this orientation unless the API 26 translucent case applies.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Disable activity transition
     */
    public boolean shouldDisableTransition() {
        return false;
    }

    /**
     * 是否允许禁用字体缩放
     */
    public boolean shouldOverrideFontScale() {
        // Default true normalises font scale to 1.0 in getResources.
        return true;
    }

    /**
     * @return 是否可返回
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * @return 是否 应用 Status bar 的 padding
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

}
