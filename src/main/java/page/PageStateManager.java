/*
 * Holds one app-wide readiness flag in a LiveData that starts false. refresh sets it true,
 * isStateReady reads it, and observe and removeObserver let lifecycle owners follow its changes.
 * handleUrl declines every key.
 */
package page;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The state of the home screen's pages: whether the home content is up (the tab pages run their
 * queued work only then), and the keys of pages that no home tab or web game takes.
 */
public final class PageStateManager {
    private static final PageStateManager INSTANCE = new PageStateManager();
    /**
     * LiveData.setValue must run on the main thread, so refresh has to be called there.
     */
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called when the home screen shows its content.
     */
    public void refresh(Activity activity, boolean reload) {
        ready.setValue(true);
    }

    /**
     * No other page is known under a key that neither a tab nor a game page takes.
     */
    public boolean handleUrl(String key) {
        return false;
    }

    public boolean isStateReady() {
        Boolean value = ready.getValue();
        // A null value counts as not ready, as false does.
        return value != null && value;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }
}
