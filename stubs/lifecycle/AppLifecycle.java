// Stand-in for the vivo ad SDK's foreground/background tracker (not in the first commit) that
// app.ad.callback.DeepLinkManager asks: the app's process lifecycle (androidx ProcessLifecycleOwner),
// foreground from its start to its stop.
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.MainThreadExecutor;

public class AppLifecycle {
    private static final AppLifecycle INSTANCE = new AppLifecycle();

    public interface LifecycleCallback {
        void onForeground();

        void onBackground();
    }

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void addCallback(LifecycleCallback callback) {
        MainThreadExecutor.runOnMainThread(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                callback.onForeground();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                callback.onBackground();
            }
        }));
    }
}
