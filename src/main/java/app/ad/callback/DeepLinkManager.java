/*
 * Routes deep-link status broadcasts to listeners grouped by callback id, through one process-wide
 * instance. Callers add listeners under an id and then call activate, which registers a broadcast
 * receiver and a foreground callback. While the app is in the foreground, a matching status goes
 * straight to that id's listeners. Otherwise the latest status per id is cached and replayed at
 * the next foreground switch. Removing the last listener or key calls release, which unregisters
 * the receiver, empties both maps and drops the singleton, so the next getInstance builds a fresh
 * manager.
 */
package app.ad.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import common.AppHolder;
import lifecycle.AppLifecycle;

public class DeepLinkManager {

    private Map<String/*key为回调ID*/, List<DeepLinkListener>> listeners;
    private Map<String, DeepLinkStatus> statusMap; // 暂不回调的状态先缓存到内存，前台回调时触发返回并清除相关缓存

    private StatusReceiver receiver; // 广播接收注册回调
    /**
     * Double-checked locking needs volatile so no thread sees a partly built instance; release
     * sets it back to null.
     */
    private static volatile DeepLinkManager instance = null;

    /**
     * Registration guard that register and release keep at 0 or 1, where 1 means the receiver has
     * been registered.
     */
    private final AtomicInteger refCount = new AtomicInteger(0);

    private DeepLinkManager() {
        listeners = new ConcurrentHashMap<>();
    }

    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    // 添加回调监听
    public void addListener(String key, DeepLinkListener listener) {

        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }

        if (listeners == null) {
            return;
        }

        // Each id gets a CopyOnWriteArrayList so dispatch loops can iterate while listeners are
        // added or removed; adding the same listener twice stores it twice.
        if (!listeners.containsKey(key)) {
            List<DeepLinkListener> list = new CopyOnWriteArrayList<>();
            list.add(listener);
            listeners.put(key, list);
        } else {
            List<DeepLinkListener> list = listeners.get(key);
            if (list != null) {
                list.add(listener);
            }
        }
    }

    // 移除回调监听 当某个callback下所有的listener都已经unregister，删掉这个key
    public void removeListener(DeepLinkListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners == null || listeners.size() <= 0) {
            return;
        }

        // Scans every id because one listener may sit under several; ConcurrentHashMap iteration
        // tolerates entries being removed mid-loop.
        for (Map.Entry<String, List<DeepLinkListener>> listenerEntry: listeners.entrySet()) {
            if (listenerEntry != null) {
                List<DeepLinkListener> list = listenerEntry.getValue();
                if (list != null && list.size() > 0) {
                    if (list.contains(listener)) {
                        list.remove(listener);
                        if (list.size() == 0) {
                            listeners.remove(listenerEntry.getKey());
                            if (listeners.size() == 0) {
                                // When the last listener of the last id is gone, release tears
                                // down the receiver and this instance.
                                release();
                            }
                        }
                    }

                }
            }
        }
    }

    // 激活广播接收机制
    public void activate(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (listeners != null && listeners.containsKey(key)) {
                // Only an id that already has listeners triggers registration, so addListener must
                // come before activate.
                register();
            }
        }
    }

    // 移除某个key下的全部监听
    public void removeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (listeners != null && listeners.containsKey(key)) {
                listeners.remove(key);
                if (listeners.size() == 0) {
                    release();
                }
            }
        }
    }

    public boolean hasListener(String key, DeepLinkListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            return false;
        }

        if (listeners == null) {
            return false;
        }

        List<DeepLinkListener> listenerList = listeners.get(key);
        if (listenerList != null && listenerList.size() > 0) {
            for (DeepLinkListener deepLinkListener : listenerList) {
                // Compares by identity, not equals.
                if (deepLinkListener == listener) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Registers the receiver and the foreground replay callback; the refCount check makes repeat
     * calls do nothing until release resets it to 0.
     */
    private void register() {
        // 如果已经注册过，避免重复注册
        if (refCount.get() == 1) {
            return;
        }
        refCount.incrementAndGet();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bbk.appstore.action.DEEPLINK_STATUS_CALLBACK");

        // 广播接收注册
        if (receiver == null) {
            // The dispatch listener reads the listeners and statusMap fields at delivery time, not
            // at creation.
            receiver = new StatusReceiver(new DeepLinkListener() {
                @Override
                public void onStatusChanged(DeepLinkStatus status) {
                    if (listeners == null) {
                        return;
                    }

                    if (status == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(status.getCallbackId())) {
                        return;
                    }

                    // A status whose id has no registered listeners is dropped, neither delivered
                    // nor cached.
                    for (Map.Entry<String, List<DeepLinkListener>> entry: listeners.entrySet()) {
                        if (entry == null) {
                            continue;
                        }

                        // 判断callbackId是否一致
                        if (status.getCallbackId().equals(entry.getKey())) {
                            // 前台状态时直接回调
                            if (AppLifecycle.getInstance().isForeground()) {
                                if (entry.getValue() != null && entry.getValue().size() > 0) {
                                    for (DeepLinkListener listener: entry.getValue()) {
                                        if (listener != null) {
                                            listener.onStatusChanged(status);
                                        }
                                    }
                                }
                                continue;
                            }
                            // 否则先缓存到内存，等前台回调时再分发
                            if (statusMap == null) {
                                statusMap = new ConcurrentHashMap<>();
                            }
                            statusMap.put(status.getCallbackId(), status);
                        }

                    }
                }
            });
        }

        if (AppHolder.getContextHolder().getContext() != null) {
            // Without a Context the receiver is not registered, yet refCount is already 1, so
            // later activate calls will not try again.
            AppHolder.getContextHolder().getContext().registerReceiver(receiver, intentFilter);
        }

        // 添加前后台切换的回调 app切回前台
        AppLifecycle.getInstance().addCallback(new AppLifecycle.LifecycleCallback() {
            @Override
            public void onForeground() {

                if (statusMap == null) {
                    return;
                }

                for (Map.Entry<String, DeepLinkStatus> statusEntry: statusMap.entrySet()) {
                    if (statusEntry == null || TextUtils.isEmpty(statusEntry.getKey())) {
                        continue;
                    }
                    // 当前处于前台，做缓存回调处理
                    if (listeners != null && listeners.get(statusEntry.getKey()) != null && listeners.get(statusEntry.getKey()).size() > 0) {
                        for (DeepLinkListener deepLinkListener : listeners.get(statusEntry.getKey())) {
                            DeepLinkStatus deepLinkStatus = statusEntry.getValue();
                            String callbackId = statusEntry.getKey();
                            if (deepLinkListener != null && deepLinkStatus != null && !TextUtils.isEmpty(callbackId)) {
                                // Earlier steps are sent first, so a cached 3 reaches each
                                // listener as 1, then 2, then 3; any other code is not delivered
                                // but is still removed.
                                switch (deepLinkStatus.getStatus()) {
                                    case 1:
                                        deepLinkListener.onStatusChanged(deepLinkStatus);
                                        break;
                                    case 3:
                                        // 先补发状态1和2，再回调缓存的状态
                                        deepLinkListener.onStatusChanged(new DeepLinkStatus(1, deepLinkStatus.getCallbackId()));
                                        deepLinkListener.onStatusChanged(new DeepLinkStatus(2, deepLinkStatus.getCallbackId()));
                                        deepLinkListener.onStatusChanged(deepLinkStatus);
                                        break;
                                    case 2:
                                        // 先补发状态1，再回调缓存的状态
                                        deepLinkListener.onStatusChanged(new DeepLinkStatus(1, deepLinkStatus.getCallbackId()));
                                        deepLinkListener.onStatusChanged(deepLinkStatus);
                                        break;
                                }
                                // Removing the entry after the first listener does not stop the
                                // others, because they read the status from the entry this loop
                                // already holds.
                                if (statusMap != null) {
                                    statusMap.remove(callbackId);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onBackground() {

            }
        });
    }

    /**
     * Undoes register; when refCount is already 0 it returns at once and leaves the maps and the
     * instance untouched.
     */
    private void release() {
        if (refCount.get() == 0) {
            return;
        }
        refCount.decrementAndGet();

        if (receiver != null && AppHolder.getContextHolder().getContext() != null) {
            AppHolder.getContextHolder().getContext().unregisterReceiver(receiver);
        }

        if (statusMap != null) {
            statusMap.clear();
        }
        // With the singleton cleared, the next getInstance builds a new manager with empty maps,
        // while holders of this object keep the cleared one.
        instance = null;

        if (listeners != null) {
            listeners.clear();
        }
    }


    /**
     * Turns each broadcast into a DeepLinkStatus and hands it to the dispatch listener built in
     * register.
     */
    public static class StatusReceiver extends BroadcastReceiver {
        private DeepLinkListener callback;

        public StatusReceiver(DeepLinkListener callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"com.bbk.appstore.action.DEEPLINK_STATUS_CALLBACK".equals(intent.getAction())) {
                return;
            }
            if (callback != null) {
                DeepLinkStatus status = new DeepLinkStatus(intent);
                callback.onStatusChanged(status);
            }
        }
    }

}
