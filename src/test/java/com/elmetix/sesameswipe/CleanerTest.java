/*
 * Checks the cleaner features against Robolectric's shadow system services. The battery test sends
 * sticky and plain ACTION_BATTERY_CHANGED broadcasts to CleanerManager's listeners. The junk and
 * RAM tests install a package and give it files, usage events or storage stats. Each then builds
 * the scan screen from the Intent CleanerManager starts and polls until the status text reads
 * done. await alternates main-looper idling with short sleeps, so results posted back to the main
 * thread are handled while it waits.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.battery.BatteryInfo;
import app.cleaner.CleanerManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

/** The cleaner's jobs: the battery info the web pages ask for, the junk scan and the RAM scan. */
@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    /**
     * Sets only level, a scale of 100, status and technology. With that scale the level is the
     * percent: 42 of 100 is 42%.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly");
    }

    /**
     * Waits up to 20 s of wall time and returns quietly on timeout, so the assertion that follows
     * is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            // Runs 20 ms of main-looper time on each pass so tasks posted back get handled, then
            // sleeps 5 ms so other threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    @Test
    public void batteryInfoReportsTheLevelAndChargingStateOfTheBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered later still gets this intent at once.
        app.sendStickyBroadcast(battery(42, BatteryManager.BATTERY_STATUS_CHARGING));
        List<BatteryInfo> seen = new ArrayList<>();

        // as the QFQ_SYSTEM bridge does when a page asks for the battery
        CleanerManager.getInstance().attachContext(app);
        // The listener fires right away with the sticky reading, which is why seen already holds
        // one entry.
        CleanerManager.getInstance().addListener(seen::add);

        assertEquals(1, seen.size());
        assertEquals(42f, seen.get(0).getLevelPercent(), 0.01f);
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, seen.get(0).getStatus());
        assertEquals("Li-poly", seen.get(0).getTechnology());

        // A plain broadcast is delivered through the main looper, so idle is needed before the
        // second reading appears.
        app.sendBroadcast(battery(41, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, seen.size());
        assertEquals(41f, seen.get(1).getLevelPercent(), 0.01f);
        assertEquals(BatteryManager.BATTERY_STATUS_DISCHARGING, seen.get(1).getStatus());
    }

    @Test
    public void junkScanListsWhatItFindsUnderTheAppFoldersAndCleansIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cache sits under Android/data/<package>/cache of external storage. Its two files,
        // 1000 and 500 bytes, give the expected total of 1500.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache");
        assertTrue(cache.mkdirs());
        Files.write(new File(cache, "a.log").toPath(), new byte[1000]);
        Files.write(new File(cache, "b.tmp").toPath(), new byte[500]);
        // The user's own files beside the cache are no junk.
        File files = new File(cache.getParentFile(), "files");
        assertTrue(files.mkdirs());
        Files.write(new File(files, "save.dat").toPath(), new byte[4000]);
        // Installing the package gives the scan the label it shows, Example Game.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Example Game";
        shadowOf(app.getPackageManager()).installPackage(game);

        // The scan screen is built from the Intent this call starts, captured on the next line.
        CleanerManager.getInstance().launchJunkClean(app, "feed", 1, "video", 10);
        Intent started = shadowOf(app).getNextStartedActivity();
        QfqJunkActivity screen = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
        TextView status = screen.findViewById(R.id.qfq_junk_status);
        // Waits for the status to read the done string before totals are read.
        await(() -> screen.getString(R.string.qfq_junk_done).contentEquals(status.getText()));

        // Formatted with the same Formatter and context, so the check follows the same size units
        // as the screen.
        String size = Formatter.formatFileSize(screen, 1500);
        assertEquals(size, ((TextView) screen.findViewById(R.id.qfq_junk_total)).getText().toString());
        LinearLayout list = screen.findViewById(R.id.qfq_junk_list);
        // One row per package: both cache files count under the one game.
        assertEquals(1, list.getChildCount());
        // Row text is the label, two spaces, then the formatted size.
        assertEquals("Example Game  " + size, ((TextView) list.getChildAt(0)).getText().toString());

        // performClick returns true only when a click listener is set.
        assertTrue(screen.findViewById(R.id.qfq_junk_clean).performClick());
        await(() -> screen.getString(R.string.qfq_junk_cleaned).contentEquals(status.getText()));
        assertFalse(new File(cache, "a.log").exists());
        assertFalse(new File(cache, "b.tmp").exists());
        // The files folder survives; only the cache contents are deleted.
        assertTrue(new File(files, "save.dat").exists());
    }

    @Test
    public void ramScanListsTheAppsInUseWithTheSizesTheCleanerReports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // storageUuid lets the storage stats lookup find this package on the default volume.
        game.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(game);
        // Used a minute ago, with 3 MB of cache (UsageStatsCleaner, this API level's cleaner).
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(game.packageName,
                System.currentTimeMillis() - 60000, UsageEvents.Event.ACTIVITY_RESUMED);
        // StorageStats is created through ReflectionHelpers, with cacheBytes set to 3,000,000.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 3000000L);
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT,
                game.packageName, Process.myUserHandle(), stats);

        // Same launch as the junk scan, but it opens the RAM scan screen.
        CleanerManager.getInstance().launchRamScan(app, "feed", 1, "video", 10);
        QfqScanRamActivity screen = Robolectric.buildActivity(QfqScanRamActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = screen.findViewById(R.id.qfq_ram_status);
        await(() -> screen.getString(R.string.qfq_ram_done).contentEquals(status.getText()));

        // The expected size is the 3,000,000 cache bytes, formatted.
        String size = Formatter.formatFileSize(screen, 3000000);
        assertEquals(size, ((TextView) screen.findViewById(R.id.qfq_ram_total)).getText().toString());
        LinearLayout list = screen.findViewById(R.id.qfq_ram_list);
        // This package has no label set, and its row shows the package name followed by the size.
        assertEquals("com.example.game  " + size, ((TextView) list.getChildAt(0)).getText().toString());
    }
}
