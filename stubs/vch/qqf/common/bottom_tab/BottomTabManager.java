// Stand-in for the vch.qqf base SDK: a one-slot mailbox for "switch to this bottom tab" requests.
// putValue keeps the tab name until the one observer takes it; delivery runs on the main thread,
// and an observer set later still gets a value put before it.
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private Observer<String> observer;
    private String pending;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String tab) {
        pending = tab;
        postDispatch();
    }

    public synchronized void observer(Observer<String> tabObserver) {
        observer = tabObserver;
        postDispatch();
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void postDispatch() {
        new Handler(Looper.getMainLooper()).post(this::dispatch);
    }

    private void dispatch() {
        Observer<String> target;
        String tab;
        synchronized (this) {
            target = observer;
            tab = pending;
            if (target == null || tab == null) {
                return;
            }
            pending = null;
        }
        target.onChanged(tab);
    }
}
