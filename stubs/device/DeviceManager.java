// Stand-in for the UTDID SDK's settings holder (not in the first commit) behind com.ut.device.UTDevice:
// keeps the app key, channel, context and the enabled and log flags that UTDevice sets.
package device;

import android.content.Context;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private String appKey;
    private String appChannel;
    private Context context;
    private boolean enabled;
    private boolean logEnabled;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public synchronized void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public synchronized void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
