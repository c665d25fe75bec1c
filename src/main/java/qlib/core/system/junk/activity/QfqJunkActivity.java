/*
 * Acts as both the scan listener and the clean callback handed to CleanerManager. onCreate starts
 * the scan with the clean button off. onAppFound keeps one row per package, onFileScanned collects
 * distinct paths and shows progress, and onTotalSize enables the button if anything was found. A
 * click passes a copy of the paths to requestAdForFiles; onStarted and onFinished then lock the
 * button and reset the screen.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cleaner.CleanerManager;
import ud7c.AppJunkInfo;
import ud7c.CleanCallback;
import ud7c.ScanListener;

/**
 * Junk clean screen (CleanerManager.launchJunkClean): scans the apps' junk folders, lists each app
 * found with its junk size and the total, and deletes the scanned paths on "clean".
 */
public class QfqJunkActivity extends Activity implements ScanListener, CleanCallback {
    private TextView totalView;
    private TextView statusView;
    private LinearLayout listView;
    private Button cleanButton;
    /**
     * Keyed by package name, so a repeat report for a package updates its row in place.
     */
    private final Map<String, TextView> rows = new HashMap<>();
    /**
     * Distinct file paths in the order they were first reported, emptied after a clean finishes.
     */
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        totalView = findViewById(R.id.qfq_junk_total);
        statusView = findViewById(R.id.qfq_junk_status);
        listView = findViewById(R.id.qfq_junk_list);
        cleanButton = findViewById(R.id.qfq_junk_clean);
        cleanButton.setEnabled(false);
        // A copy is passed so that onFinished clearing paths, or further scan reports, cannot
        // change the list being cleaned.
        cleanButton.setOnClickListener(v -> CleanerManager.getInstance().requestAdForFiles(new ArrayList<>(paths), this));
        statusView.setText(R.string.qfq_junk_scanning);
        CleanerManager.getInstance().startScan(this, this);
    }

    @Override
    public void onAppFound(AppJunkInfo info) {
        TextView row = rows.get(info.getPackageName());
        if (row == null) {
            row = new TextView(this);
            rows.put(info.getPackageName(), row);
            listView.addView(row);
        }
        // Falls back to the package name when the app has no label.
        String label = info.getLabel() != null ? info.getLabel() : info.getPackageName();
        row.setText(label + "  " + Formatter.formatFileSize(this, info.getSize()));
    }

    @Override
    public void onFileScanned(int percent, String filePath, long totalBytes) {
        // A path reported twice appears once in the list handed to the clean; contains is a linear
        // search, so n paths cost O(n²) comparisons.
        if (!paths.contains(filePath)) {
            paths.add(filePath);
        }
        statusView.setText(getString(R.string.qfq_junk_progress, percent));
        totalView.setText(Formatter.formatFileSize(this, totalBytes));
    }

    @Override
    public void onTotalSize(long totalBytes) {
        totalView.setText(Formatter.formatFileSize(this, totalBytes));
        statusView.setText(R.string.qfq_junk_done);
        // A scan that found 0 bytes leaves the button disabled.
        cleanButton.setEnabled(totalBytes > 0);
    }

    @Override
    public void onStarted() {
        cleanButton.setEnabled(false);
        statusView.setText(R.string.qfq_junk_cleaning);
    }

    @Override
    public void onFinished() {
        listView.removeAllViews();
        rows.clear();
        paths.clear();
        totalView.setText(Formatter.formatFileSize(this, 0));
        statusView.setText(R.string.qfq_junk_cleaned);
    }
}
