/*
 * Forwards every intent it receives, unchanged and unfiltered, to the CleanerManager singleton's
 * dispatchIntent; which actions arrive depends on the filter it is registered with.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cleaner.CleanerManager;

/**
 * Battery and power broadcasts (BatteryMonitor registers it at run time) go to CleanerManager,
 * which updates the battery state and tells its listeners.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CleanerManager.getInstance().dispatchIntent(intent);
    }
}
