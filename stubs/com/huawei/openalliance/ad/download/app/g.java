// Stand-in for Huawei's PPS app-download manager, under the obfuscated names the app calls: I() the
// instance, Code(app, listener) registers a listener, V(app, listener) removes it, V(app) the app's
// download task. Ad downloads are not rebuilt, so no task is ever started and V(app) gives null.
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class g {
    private static final g INSTANCE = new g();
    private final Map<AppInfo, Set<f>> listeners = new ConcurrentHashMap<>();

    public static g I() {
        return INSTANCE;
    }

    public void Code(AppInfo appInfo, f listener) {
        listeners.computeIfAbsent(appInfo, k -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void V(AppInfo appInfo, f listener) {
        Set<f> set = listeners.get(appInfo);
        if (set != null) {
            set.remove(listener);
        }
    }

    public AppDownloadTask V(AppInfo appInfo) {
        return null;
    }
}
