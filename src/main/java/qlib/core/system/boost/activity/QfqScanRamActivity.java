/*
 * onCreate builds a ProcessCleaner through CleanerFactory with a callback that drives three views,
 * then runs the cleaner on CleanerManager's executor. The callbacks update the status text, add
 * one row per app and refresh the header total. unit converts the cleaner's size units into bytes
 * for formatting, and onDestroy clears the cleaner's running flag.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import cleaner.CleanerFactory;
import cleaner.ProcessCleaner;
import cleaner.UsageStatsCleaner;

/**
 * Phone boost screen (CleanerManager.launchRamScan): runs the cleaner for this Android release,
 * lists each running app with the memory it holds, then stops those apps' background processes.
 */
public class QfqScanRamActivity extends Activity {
    private TextView totalView;
    private TextView statusView;
    private LinearLayout listView;
    private ProcessCleaner cleaner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        totalView = findViewById(R.id.qfq_ram_total);
        statusView = findViewById(R.id.qfq_ram_status);
        listView = findViewById(R.id.qfq_ram_list);
        // cleaner is assigned before the executor is handed it, so unit() already sees the chosen
        // class when onProgress first formats a size.
        cleaner = CleanerFactory.create(this, new ProcessCleaner.Callback() {
            @Override
            public void onProgress(String packageName, long size, long total) {
                TextView row = new TextView(QfqScanRamActivity.this);
                // Example: from a UsageStatsCleaner a size of 2048 formats as 2048 bytes; from an
                // older cleaner 2048 means 2048 × 1024 = 2,097,152 bytes.
                row.setText(packageName + "  " + Formatter.formatFileSize(QfqScanRamActivity.this, size * unit()));
                listView.addView(row);
                // The header shows the last total the cleaner reported; this activity keeps no sum
                // of its own.
                totalView.setText(Formatter.formatFileSize(QfqScanRamActivity.this, total * unit()));
            }

            @Override
            public void onStart() {
                statusView.setText(R.string.qfq_ram_scanning);
            }

            @Override
            public void onComplete() {
                statusView.setText(R.string.qfq_ram_done);
            }

            // Posted once the scan is through, before the apps are stopped.
            @Override
            public void onCancel() {
                statusView.setText(R.string.qfq_ram_cleaning);
            }
        });
        app.cleaner.CleanerManager.getInstance().getExecutor().execute(cleaner);
    }

    /** Bytes per reported unit: UsageStatsCleaner reports bytes, the older cleaners kB of memory. */
    private long unit() {
        return cleaner instanceof UsageStatsCleaner ? 1 : 1024;
    }

    @Override
    protected void onDestroy() {
        // Clears the flag when the screen goes away, because the callback still holds this
        // activity and its views.
        cleaner.setRunning(false);
        super.onDestroy();
    }
}
