/*
 * Registered as an AppLog data observer. The first callback with a non-empty device id removes
 * this observer and marks AppLogGate initialised. The constructor keeps neither of its arguments.
 */
package app.analytics;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.volcengine.onekit.component.ComponentContainer;

/**
 * Waits for the analytics device id that AnalyticsComponentFactory did not have yet: once it comes,
 * stops listening and marks the analytics SDK initialised (AppLogGate).
 */
public class AppLogObserver implements IDataObserver {

    public AppLogObserver(AnalyticsComponentFactory factory, ComponentContainer container) {
    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        // An empty id leaves the observer registered, so it waits for a later callback.
        if (!TextUtils.isEmpty(did)) {
            AppLog.removeDataObserver(this);
            AppLogGate.setInitialized(true);
        }
    }
}
