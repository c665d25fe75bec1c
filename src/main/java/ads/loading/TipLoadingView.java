/*
 * Process-wide singleton that shows a touch-blocking text tip over an Activity's content view and
 * removes it after 6000 ms. showTipOnActivity runs the whole sequence on the UI thread. It finds
 * android.R.id.content, attaches and sets the text through showWithTip, then calls setState, which
 * adds the overlay at index 1 and schedules hide. The singleton keeps the last container and
 * Activity weakly, so a later show on another Activity re-inflates the layout and sends hide
 * there.
 */
package ads.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

/**
 * 提示/tip类
 */
public class TipLoadingView extends BaseLoadingView {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile TipLoadingView instance;
    private TextView tipView;

    private TipLoadingView() {
        super();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        tipView = (TextView) loadingView.findViewById(R.id.tip);
        // The layout is the same one ProgressLoadingView inflates; the tip TextView is switched on
        // here for this view.
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * 在界面线程上隐藏提示
     *
     * @param activity 当前页
     */
    public void hideOnActivity(Activity activity) {
        // Hides the singleton's tip, posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView.getInstance().hide();
            }
        });
    }

    /**
     * 绑定容器并设置提示内容
     *
     * @param container 父容器
     * @param tip       提示内容
     */
    public void showWithTip(ViewGroup container, String tip) {
        attach(container);
        // Concatenating with an empty string shows the text null for a null tip, instead of
        // passing null to setText.
        tipView.setText("" + tip);
    }

    @Override
    public void setState(final int state) {
        // A touch listener that returns true consumes every touch on the overlay, so views beneath
        // it get no input while the tip is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent())
                                .removeView(loadingView);
                    }
                    containerRef.get().addView(loadingView,
                            1, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    );
                }
            });
            // Auto-hide after 6000 ms; pendingTask keeps this timer so an explicit hide can cancel
            // it.
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, 6000);
        }
    }

    /**
     * 在页面上显示提示
     *
     * @param activity activity
     * @param tip      内容
     */
    public void showTipOnActivity(final Activity activity,
                                  final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewContent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Returns when the window has no content view, leaving any current tip as it is.
                if (viewContent == null) return;
                TipLoadingView.getInstance()
                        .showWithTip(viewContent, tip);
                // setState in this class ignores the state value, so any value shows the tip.
                TipLoadingView.getInstance().setState(STATE_LOADING);
            }
        });
    }

    @Override
    public void hide() {
        // Cancelling the auto-hide timer first keeps it from running a second removal later.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes hide harmless when the tip is not on screen.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent())
                                .removeView(loadingView);
                    }
                }
            });
        }
    }
}
