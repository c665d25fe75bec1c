/*
 * Runnable posted to the main thread that hands a fixed snapshot of progress (entry index, file
 * and running byte total) back to AppCacheScanner.onProgress.
 */
package ud7c;

import java.io.File;

/**
 * 进度通知器
 */
public final class ProgressNotifier implements Runnable {

    public final int index;
    public final File file;
    public final long totalSize;
    public final AppCacheScanner scanner;

    public ProgressNotifier(AppCacheScanner scanner, int index, File file, long totalSize) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        this.scanner.onProgress(this.index, this.file, this.totalSize);
    }
}
