/*
 * Process-wide singleton that holds the application context and is created lazily under LOCK.
 * applyConfig passes a JsbConfig's settings to HiAd: user info, logging, and a GRS init that
 * depends on the region. getDownloadManager returns an IAppDownloadManager obtained once by
 * passing a class name to af.V. A ConcurrentHashMap keeps one DownloadTaskListener per caller key.
 * addDownloadTask creates a listener for an unused key, and removeDownloadTask calls unregister on
 * it before dropping it.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.utils.af;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import region.RegionChecker;

public class JsbHelper {
    private static JsbHelper instance;
    /**
     * The same lock guards both instance creation and applyConfig, so the two never run at once.
     */
    private static final byte[] LOCK = new byte[0];
    private static final String TAG = "JsbHelper";
    private Context appContext;
    private Map<String, f> downloadTasks = new ConcurrentHashMap<>();

    /**
     * The constructor passes appInfo and this listener to g.I().Code, and unregister passes the
     * same pair to g.I().V.
     */
    public static class DownloadTaskListener implements f {
        private AppDownloadTask downloadTask;
        private AppInfo appInfo;

        public DownloadTaskListener(AppInfo appInfo) {
            this.appInfo = appInfo;
            if (null != appInfo) {
                g.I().Code(appInfo, this);
            }
        }

        private void unregister() {
            g.I().V(appInfo, this);
        }

        @Override
        public void Code(String taskId) {
            // Only the first Code callback fetches the task; later ones keep the cached value.
            if (null == downloadTask && null != appInfo) {
                downloadTask = g.I().V(appInfo);
            }
        }

        @Override
        public void I(String taskId) {

        }

        @Override
        public void V(String taskId) {

        }

        @Override
        public void V(AppDownloadTask task) {

        }

        @Override
        public void Code(AppDownloadTask task) {

        }
    }

    public static class ManagerHolder {
        /**
         * Set when ManagerHolder is first initialized, which the JVM does lazily and once, on the
         * first getManager call.
         */
        private static IAppDownloadManager manager = (IAppDownloadManager) af.V("com.huawei.openalliance.ad" +
                ".download.app.PPSAppDownloadManager");

        private ManagerHolder() {
        }

        public static IAppDownloadManager getManager() {
            return manager;
        }
    }

    private JsbHelper(Context context) {
        // Keeping the application context avoids holding an activity; contexts passed on later
        // getInstance calls are ignored.
        appContext = context.getApplicationContext();
    }

    private static JsbHelper obtainInstance(Context context) {
        synchronized (LOCK) {
            if (null == instance) {
                instance = new JsbHelper(context);
            }
            return instance;
        }
    }

    public static JsbHelper getInstance(Context context) {
        return obtainInstance(context);
    }

    public IAppDownloadManager getDownloadManager() {
        return ManagerHolder.getManager();
    }

    public void removeDownloadTask(String taskId) {
        // The cast holds because addDownloadTask only stores DownloadTaskListener values.
        if (!TextUtils.isEmpty(taskId) && null != downloadTasks.get(taskId)) {
            ((DownloadTaskListener) downloadTasks.get(taskId)).unregister();
            downloadTasks.remove(taskId);
        }
    }

    public void applyConfig(JsbConfig config) {
        synchronized (LOCK) {
            if (null != config) {
                HiAd.getInstance(appContext).enableUserInfo(config.isEnableUserInfo());
                HiAd.getInstance(appContext).initLog(config.isEnableLog(), 3);
                // The default region uses the initGrs overload without a country; any other region
                // also passes config.getGrsCountry().
                if (RegionChecker.isDefaultRegion(appContext)) {
                    HiAd.getInstance(appContext).initGrs(config.getGrsAppName());
                } else {
                    HiAd.getInstance(appContext).initGrs(config.getGrsAppName(), config.getGrsCountry());
                }
            }
        }
    }

    public void addDownloadTask(String key, AppInfo appInfo) {
        // A duplicate key keeps the existing listener, and the new appInfo is ignored.
        if (null != appInfo && !TextUtils.isEmpty(key) && null == downloadTasks.get(key)) {
            DownloadTaskListener taskListener = new DownloadTaskListener(appInfo);
            downloadTasks.put(key, taskListener);
        }
    }
}
