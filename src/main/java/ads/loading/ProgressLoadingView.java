/*
 * Loading overlay that shows a LoadingProgressView and, 250 ms after setState, switches it to a
 * success or failure animation. setState queues the view's addition at index 1 of the container on
 * the UI thread at once, while the delayed status change goes through the Handler and then the
 * Activity's UI thread. hide cancels the pending change, clears the bar's animation and removes
 * the view. attach must run before setState, because both use the view and references it sets up.
 */
package ads.loading;

import android.view.ViewGroup;

import com.elmetix.sesameswipe.R;
import app.sdk.core.ui.widget.progress.LoadingProgressView;

/**
 * 进度视图
 */
public class ProgressLoadingView extends BaseLoadingView {

    /**
     * Looked up again on every attach, so it follows loadingView whenever that is re-inflated.
     */
    private LoadingProgressView progressBar;

    public ProgressLoadingView() {
        super();
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void setState(final int state) {
        // Each call replaces pendingTask, so hide can cancel only the most recent delayed update.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // Loading needs no status change; only the overlay is added below.
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check keeps a repeated success state from restarting
                                // the animation.
                                if (progressBar.getStatus() != LoadingProgressView.Status.LoadSuccess) {
                                    progressBar
                                            .setStatus(LoadingProgressView.Status.LoadSuccess);
                                    progressBar.startSuccessAnimation();
                                }
                            }
                        });
                        break;
                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != LoadingProgressView.Status.LoadFail) {
                                    progressBar
                                            .setStatus(LoadingProgressView.Status.LoadFail);
                                    progressBar.startFailAnimation();
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }, 250);
        // Like the tip view, the view is detached first, so calling this twice without hide does
        // not fail because the view already has a parent.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 puts the overlay above the container's first child; a container with
                    // no children makes addView throw, because the index exceeds the child count.
                    containerRef.get().addView(
                            loadingView,
                            1,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    );
                }
            });
        }
    }

    @Override
    public void hide() {
        // Cancelling first keeps a queued success or failure update from starting after the
        // overlay is gone; an update already passed to runOnUiThread is not cancelled.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(loadingView);
                }
            });
        }
    }
}
