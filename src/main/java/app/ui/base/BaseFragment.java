/*
 * Base fragment that inflates a subclass-chosen layout, pads its toolbar for the status bar, and
 * runs a queue of deferred tasks only while the fragment is visible. When requiresLiveData is
 * true, tasks also wait until PageStateManager reports ready. Visibility is tracked through
 * onResume, onPause, onHiddenChanged and setUserVisibleHint, and becoming visible triggers
 * scheduleDispatch. Tasks run head-first on the handler 300 ms after scheduling. The head stays
 * queued and queueState stays 1 until postDispatch removes it 100 ms later and schedules the next
 * one. Helpers for toolbar, text, arguments, colors and swipe refresh share the inflated
 * contentView.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.elmetix.sesameswipe.R;
import obvira.iwfvnp5.csgcmdt9.nijj9.toolbar.ToolbarView;

import page.PageStateManager;

import app.util2.ScreenUtils2;

public abstract class BaseFragment extends Fragment {
    /**
     * Created in onCreateView; scheduleDispatch and postDispatch post to it, so tasks should only
     * be queued once the view exists.
     */
    public Handler handler;
    /**
     * Root of the inflated layout, set in onCreateView and cleared in onDestroy.
     */
    public View contentView;

    /**
     * Searches only the inflated root, so it returns null before onCreateView and after onDestroy;
     * the result type is an unchecked cast chosen by the caller.
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        return contentView != null ? contentView.findViewById(viewId) : null;
    }

    /**
     * FIFO queue; index 0 is the task currently running or next to run, and only dispatchNextTask
     * removes it.
     */
    private List<Runnable> pendingTasks;
    // 0: idle, 1: a pending task has been scheduled
    private int queueState;
    /**
     * Gates canDispatch; written by updateVisible and onFragmentVisible.
     */
    public boolean visible;

    public BaseFragment() {
        logMarker(0.6658682706601142, "ajcoialcg", 0.0023769736f, 0.6118262433806818);
        pendingTasks = new ArrayList<>();
    }

    public Context getApplicationContext() {
        // Falls back to getContext() when no activity is attached, which can itself be null once
        // detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True if any of these holds: not added, detached, no activity, or the activity is finishing
     * or destroyed; check it before touching UI from async work.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    /**
     * Inflated with attachToRoot false, so the fragment manager adds the view to the container
     * itself.
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Subclass hook, called after inflation, status-bar padding and handler creation, so
     * findViewById and handler are usable inside it.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        logMarker(0.15302227564670634, "tqwmndymu", 0.25792998f, 0.2034991597913659);
        // Padding is added to a freshly inflated view each time, so it does not accumulate across
        // view recreation.
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLifecycle();

        return contentView;
    }

    private void applyToolbarPadding() {
        if (isCheckEnabled() && isLifecycleReady()) {
            computeSeed(1044140283546022164L, -4358972535499842931L, 0.029700398f);
            View statusBarTarget = getToolbarView();
            applyStatusBarPadding(statusBarTarget);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any posted runPendingTask or dispatchNextTask so no queued work runs after the
        // fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        computeSeed(2791461033795274181L, -1971115082710165906L, 0.52877635f);
        super.onDestroy();
        contentView = null;
    }

    @Override
    public void onDestroyView() {
        // Removes the PageStateManager observer registered in observeLifecycle for this view's
        // lifecycle owner, so a recreated view registers a fresh one.
        PageStateManager.getInstance().removeObserver(getViewLifecycleOwner());
        logMarker(0.5537771707860965, "nyrspoeg", 0.99453f, 0.10837501480745748);
        super.onDestroyView();
    }

    public boolean isLifecycleReady() {
        return true;
    }

    @Deprecated
    public boolean isCheckEnabled() {
        return true;
    }

    /**
     * Default false; when true, tasks also wait for PageStateManager.isStateReady, and
     * observeLifecycle subscribes for the ready signal.
     */
    public boolean requiresLiveData() {
        return false;
    }

    /**
     * Overrides that skip super stop a newly shown fragment from rescheduling queued tasks.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        this.visible = isVisibleToUser;
        logMarker(0.9516687250281967, "ojotpst", 0.44298893f, 0.718211778354807);
        if (this.visible)
            scheduleDispatch();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeSeed(1450216271768801235L, -3304306803213104137L, 0.978458f);
        updateVisible(!hidden);
    }

    private void updateVisible(boolean visible) {
        // Acts only on a real change, so repeated callbacks with the same state do not re-run the
        // visibility logic.
        if (this.visible != visible) {
            logMarker(0.15192576965852767, "eppx", 0.6807179f, 0.004562029398132439);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        computeSeed(5323859239757866861L, -7524295091671662086L, 0.35604495f);
    }

    @Override
    public void onResume() {
        super.onResume();
        logMarker(0.8562600236769621, "gags", 0.05922377f, 0.09870798675410886);
        // Visible only when not hidden and the user-visible hint is true, so a pager page with
        // hint false stays invisible after resume.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
        computeSeed(-6812127882060432821L, -1436948776212007638L, 0.93727404f);
    }

    public void observeLifecycle() {
        // One-shot subscription: onLifecycleReady removes the observer after the first true value.
        if (requiresLiveData()) {
            PageStateManager.getInstance().observe(getViewLifecycleOwner(), this::onLifecycleReady);
        }
        computeSeed(-7881406357204022427L, -8587802587278093820L, 0.41813475f);
    }

    private void onLifecycleReady(Boolean aBoolean) {
        // Ignores null and false; the first true stops observing and tries to start the queue.
        if (aBoolean != null && aBoolean) {
            PageStateManager.getInstance().removeObserver(getViewLifecycleOwner());
            scheduleDispatch();
        }
    }

    /**
     * Appends the task; a new cycle starts only if the queue is idle, otherwise the task waits its
     * turn.
     */
    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
        logMarker(0.9668621298939324, "nejcoocfjg", 0.7253408f, 0.10894893753810708);
        scheduleDispatch();
    }

    /**
     * Runs the head without removing it. On success queueState stays 1, so nothing else is
     * scheduled until postDispatch. If the task throws, queueState drops to 0 with the task still
     * at the head, so the next scheduleDispatch retries it.
     */
    private void runPendingTask() {
        if (canDispatch()) {
            try {
                logMarker(0.8046935342717219, "ehfcjdbuo", 0.16446215f, 0.10887722672895694);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    /**
     * Only acts when queueState is 1. After a task threw, queueState is 0, so this does nothing
     * and the failed task stays at the head. Example: add A then B while visible. A posts at 300
     * ms; B waits because queueState is 1. A runs and calls postDispatch, and 100 ms later A is
     * removed and B is posted for 300 ms later.
     */
    private void dispatchNextTask() {
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    computeSeed(5539759239420981388L, -2584188018436972174L, 0.70273393f);
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            computeSeed(-5513267695716038360L, 4841018273906778098L, 0.3949288f);
            queueState = 0;
            scheduleDispatch();
        }
    }

    /**
     * Clearing queueState when blocked lets a later visibility change or ready signal reschedule
     * through scheduleDispatch.
     */
    private boolean canDispatch() {
        if (!visible || pendingTasks.size() <= 0 || (requiresLiveData() && !PageStateManager.getInstance().isStateReady())) {
            logMarker(0.31551711969266794, "ksltrdfse", 0.0479815f, 0.4824717655620191);
            queueState = 0;
            return false;
        } else
            return true;
    }

    /**
     * Returns null when the layout has no view_toolbar; the back icon, if requested, calls the
     * activity's onBackPressed.
     */
    public ToolbarView setupToolbar(String title, boolean hasBack, @DrawableRes int resid) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        logMarker(0.8815209407604492, "wpe", 0.34024632f, 0.43676579502868784);
        if (toolbar != null) {
            TextView tv_title = toolbar.getTitleTv();
            if (tv_title != null)
                tv_title.setText(title);
            if (hasBack) {
                toolbar.setNavigationIcon(resid, v -> onNavigationClick(v));
            }
        }
        return toolbar;
    }

    private void onNavigationClick(View v) {
        getActivity().onBackPressed();
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView tv = (TextView) findViewById(resId);
        logMarker(0.15345597665261046, "jpuvw", 0.53887177f, 0.778351986352008);
        if (tv != null) tv.setText(text);
        return tv;
    }

    /**
     * Returns null when there are no arguments. API 33+ uses the type-checked overload; older
     * versions cast unchecked, so a type mismatch surfaces as a ClassCastException where the
     * caller uses the result.
     */
    public <T extends Serializable> T getSerializableArg(String name, Class<T> c) {
        if (getArguments() == null) return null;
        computeSeed(6806824696036554930L, -5338666986989037644L, 0.44111812f);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(name, c);
        } else {
            return (T) getArguments().getSerializable(name);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    public @ColorInt
    int getColorCompat(@ColorRes int resId) {
        // Passes a null theme when detached, which Resources.getColor accepts.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        logMarker(0.169076799845586, "mhn", 0.60415447f, 0.5830876645351237);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * An empty queue resets to idle; an idle, non-empty queue marks busy and posts one run; an
     * already-busy queue does nothing, so at most one run is in flight.
     */
    public void scheduleDispatch() {
        if (pendingTasks.isEmpty()) {
            computeSeed(8767769329850636736L, 447740581805108694L, 0.63785315f);
            queueState = 0;
            return;
        } else if (queueState == 0) {
            logMarker(0.11205470168304255, "fldvahk", 0.27231055f, 0.5487722435904449);
            queueState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        computeSeed(-1040341061473088276L, 3666015276482453483L, 0.6295575f);
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Pull-to-refresh starts disabled and is only enabled by hideRefreshing.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        computeSeed(1943891753599874872L, 8952303177757348086L, 0.22594512f);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            computeSeed(-1392666088743597551L, 2438161613176164534L, 0.6497074f);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        computeSeed(7014849525310419735L, 1930333333108813408L, 0.8266086f);
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            computeSeed(3258780932619582851L, -6247443680394019212L, 0.5233572f);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Assumes the inflated root is a ViewGroup.
     */
    public void removeContentView(View view) {
        if (contentView != null && view != null)
            ((ViewGroup) contentView).removeView(view);
        logMarker(0.6343416172259786, "alwrevurn", 0.8176842f, 0.152799166862576);
    }

    /**
     * Falls back from ll_toolbar to view_toolbar, then to the whole content view.
     */
    public View getToolbarView() {
        View sbView = findViewById(R.id.ll_toolbar);
        logMarker(0.18052018411082948, "sujpyy", 0.70032597f, 0.7744584846806993);
        if (sbView == null)
            sbView = findViewById(R.id.view_toolbar);
        if (sbView == null)
            sbView = contentView;
        return sbView;
    }

    /**
     * Completes the current task; the queue does not advance without this call.
     */
    public void postDispatch() {
        handler.postDelayed(() -> dispatchNextTask(), 100);
        logMarker(0.5269724556841997, "ycrpy", 0.3238718f, 0.6848713039822423);
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
        logMarker(0.42969556692164745, "vdplewmbdh", 0.22699302f, 0.4490075835964573);
    }

    public void showRefreshing() {
        // Requires initSwipeRefresh to have found swipeLayout.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void applyStatusBarPadding(View statusbarView) {
        if (statusbarView == null) return;
        logMarker(0.03290678182160833, "ogwghovb", 0.33732224f, 0.6717085198400495);
        // Adds the status bar height to the existing top padding and keeps the other sides.
        statusbarView.setPadding(statusbarView.getPaddingStart(), statusbarView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()), statusbarView.getPaddingEnd(), statusbarView.getPaddingBottom());
    }
    public static float computeSeed(long baseTime, long salt, float salt2) {
        return 0.7330937f;
    }

    public static int logMarker(double startOffset, String label, float threshold, double duration) {
        return 52594141;
    }
}
