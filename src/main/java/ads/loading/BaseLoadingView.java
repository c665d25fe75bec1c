/*
 * Shared base for overlays shown over a container. attach keeps the container and its Activity
 * through weak references and inflates the loading layout; subclasses then use setState to add the
 * view and hide to remove it. The Handler is bound to the thread that builds the object.
 * pendingTask holds the last delayed Runnable so hide can cancel it.
 */
package ads.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.elmetix.sesameswipe.R;

import android.os.Handler;

/**
 * 加载视图基类
 */
public abstract class BaseLoadingView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 3;
    public static final int STATE_SUCCESS = 2;

    public Runnable pendingTask;
    public View loadingView;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public Handler handler;

    public BaseLoadingView() {
        containerRef = null;
        activityRef = null;
        handler = new Handler();
    }

    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        // The container's context is cast to Activity, so attach needs a container whose context
        // is an Activity itself, not a wrapper around one.
        activityRef = new WeakReference<>((Activity) containerRef.get()
                .getContext());
        // Inflated once per Activity and reused across attaches within it, so the same view may
        // still be parented elsewhere.
        if (loadingView == null || loadingView.getContext() != container.getContext()) {
            loadingView = LayoutInflater.from(containerRef.get().getContext())
                    .inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * 设置loading状态
     *
     * @param state 状态
     */
    public abstract void setState(int state);

    /**
     * 隐藏loading
     */
    public abstract void hide();
}
