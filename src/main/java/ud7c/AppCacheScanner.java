/*
 * Finds per-app cache locations and measures them on a worker thread, reporting to a ScanListener
 * through CleanerManager's main-thread runner. run() first copies the bundled path database if it
 * is absent. For each installed app it then gathers the database paths plus the app's directory on
 * external storage into resultsByPackage, counting them in fileCount. It then walks every gathered
 * path, stores each size on its entry, refreshes one AppJunkInfo per app and posts progress and a
 * final total. The volatile scanning flag, set by run() and cleared by setScanning(false), is
 * checked in each loop so a stop ends the work early.
 */
package ud7c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cleaner.CleanerManager;
import qlib.core.system.junk.database.PathDatabase;

import junk.JunkPathEntry;

/**
 * 缓存扫描器
 */
public class AppCacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;
    private int fileCount; // 已加入的扫描路径数（用于进度）
    /**
     * Set true by run() and read in every loop; volatile so that a setScanning(false) from another
     * thread is seen by the scanning thread.
     */
    private volatile boolean scanning;

    /**
     * Maps a package name to the entries to size; filled in scanInstalledApps and read in
     * computeAllSizes, so database and external-storage entries share one list per package.
     */
    private final Map<String, List<JunkPathEntry>> resultsByPackage;
    /**
     * One AppJunkInfo per package, created lazily by updateAppInfo and reused, so every
     * notification for a package sends the same object with updated fields.
     */
    private final Map<String, AppJunkInfo> infoByPackage;
    /**
     * Stays null when the application context is null; every use checks for that.
     */
    private PackageManager packageManager;

    public AppCacheScanner(Context context, ScanListener listener) {
        this.resultsByPackage = new HashMap<>();
        this.infoByPackage = new HashMap<>();
        this.scanning = false;
        this.context = context.getApplicationContext(); // 防止内存泄漏，用 ApplicationContext
        this.listener = listener;
        // Guarded because getApplicationContext() may return null, in which case no apps are
        // listed.
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
    }

    /**
     * 第一步：加载规则，扫描所有已安装应用，加入缓存路径
     */
    private void scanInstalledApps() {

        try {
            // A failed copy is only printed; the scan goes on and queries whatever database is
            // present.
            copyPathDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Without a PackageManager, resultsByPackage stays empty and computeAllSizes reports a
        // total of 0.
        if(packageManager==null){
            return;
        }

        // MATCH_UNINSTALLED_PACKAGES also lists apps that were uninstalled but kept their data.
        for (ApplicationInfo app : packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            // A stop ends the listing here; run() still calls computeAllSizes, which then returns
            // at its first check.
            if (!scanning) {
                return;
            }
            if (this.context.getPackageName().equals(app.packageName)) {
                // 排除自身
                continue;
            }

            //从路径数据库中查询该应用的缓存路径
            List<JunkPathEntry> list = PathDatabase.getInstance(this.context).pathDao().getPathsByPackage(app.packageName);
            // The database list itself becomes the package's list, so addResult below appends the
            // external directory to it. For example, 3 rows make fileCount 3 before the directory
            // adds a fourth.
            if (list != null && !list.isEmpty()) {
                resultsByPackage.put(app.packageName, list);
                fileCount += list.size();
            }

            //外部存储中该应用的目录
            JunkPathEntry resultEntry = new JunkPathEntry(app.packageName);
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            resultEntry.setPath(sdPath + resultEntry.getPath());
            if (isValidPath(resultEntry.getPath())) {
                addResult(resultsByPackage, resultEntry);
            }
        }
    }


    /**
     * 判断路径是否合法且存在
     */
    public boolean isValidPath(String path) {
        // Null or empty strings fail before any File is made; otherwise the path must exist, as
        // either a file or a directory.
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }

    public boolean isExistingFile(File file) {
        return file != null && file.exists();
    }


    /**
     * 添加扫描到的路径记录（去重）
     */
    private void addResult(Map<String, List<JunkPathEntry>> resultMap, JunkPathEntry resultEntry) {
        if (resultEntry == null) {
            return;
        }

        // The list found here may be a database list stored earlier, and it is then appended to in
        // place.
        List<JunkPathEntry> existing = resultMap.get(resultEntry.getPackageName());
        if (existing == null) {
            existing = new ArrayList<>();
        }

        if (!existing.isEmpty()) {
            for (JunkPathEntry e : existing) {
                // Duplicates are matched by path; a duplicate leaves both the map and fileCount
                // unchanged.
                if (resultEntry.getPath().equals(e.getPath())) {
                    return; // 去重
                }
            }
        }

        existing.add(resultEntry);
        // The put matters only for a newly created list; for an existing one it stores the same
        // reference again.
        resultMap.put(resultEntry.getPackageName(), existing);
        // Entries added here raise the count; database rows are counted where they are stored.
        fileCount++;
    }

    /**
     * 第二步：计算所有扫描路径的文件大小并更新进度
     */
    private void computeAllSizes() {

        // This is the running total over all apps, sent with every progress post and once at the
        // end.
        long totalSize = 0;
        // Counts the entries sized so far across all packages; with fileCount it gives the
        // percent, so index 5 of fileCount 20 is 25.
        int index=0;
        for (Map.Entry<String, List<JunkPathEntry>> entry : resultsByPackage.entrySet()) {
            if (!scanning) {
                return;
            }

            String packageName = entry.getKey();
            // This is the same list as entry.getValue(), and sizes are written into these entries
            // in place.
            List<JunkPathEntry> paths=  resultsByPackage.get(packageName);

            if (paths == null || paths.isEmpty()) {
                continue;
            }
            // Sums this app's entries; after the loop it is passed to updateAppInfo with cleanable
            // true, while the calls made during a directory walk pass false.
            long appSize = 0;
            for (JunkPathEntry entryPath : paths) {
                // A stop here ends only the inner loop; the partial app total is still sent before
                // the outer check returns.
                if (!scanning) {
                    break;
                }
                index++;

                File file = new File(entryPath.getPath());
                // appSize is passed so that computeSize can report the app's running total while
                // it walks a directory.
                long fileSize = computeSize(packageName, file, appSize);

                entryPath.setSize(fileSize);

                //bytes 累计
                appSize += fileSize;
                totalSize += fileSize;

                // fileCount > 0 guards the division in notifyProgress. ProgressNotifier holds a
                // snapshot of index and totalSize, because both keep changing on this thread
                // before the main thread runs it.
                if (listener != null && fileCount > 0) {
                    // 更新进度
                    CleanerManager.getInstance().runOnMainThread(new ProgressNotifier(this, index, file, totalSize));
                }
            }
            //更新该应用的汇总信息
            updateAppInfo(packageName, appSize, true);
        }

        // Posted only when the loop ends without a stop being seen at the top of a package; a
        // return there skips it.
        if (listener != null) {
            long curTotalSize = totalSize;
            CleanerManager.getInstance().runOnMainThread(() -> notifyTotalSize(curTotalSize));
        }
    }

    /**
     * 计算指定路径的总大小（单位：字节）
     */
    public long computeSize(String packageName, File file, long appSize) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }

        // A plain file returns its length without updating the app info.
        if (!file.isDirectory()) {
            return file.length(); // 单文件大小
        }

        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which counts as 0.
        if (children == null) {
            return 0;
        }

        long total = 0;
        for (File child : children) {
            if (!scanning) {
                break;
            }
            // appSize + total is the app's size before this child, so nested calls keep the
            // app-wide base. For example, appSize 100 and earlier children totalling 40 give a
            // base of 140.
            total += computeSize(packageName, child, appSize + total);
            // After each child the app's running total is pushed with cleanable false, so the
            // listener sees the size grow during long walks.
            updateAppInfo(packageName, appSize + total, false);
        }
        return total;
    }

    /**
     * 更新 App 信息
     */
    private void updateAppInfo(String packageName, long totalSize, boolean usedForStats) {
        // Zero totals are ignored, so an app whose paths are all empty or missing never gets an
        // AppJunkInfo or a notification.
        if (totalSize == 0) {
            return;
        }

        AppJunkInfo info = infoByPackage.get(packageName);
        if (info == null) {
            info = new AppJunkInfo();
            // Every AppJunkInfo created here is marked as a system app.
            info.setSystem(true);
            infoByPackage.put(packageName, info);
        }
        if (packageManager != null) {
            PackageManager pm = packageManager;
            try {
                // Label and icon are reloaded on every call; an unresolved package throws, and the
                // info keeps whatever label and icon it had before.
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    // 文件路径的应用程序名字
                    info.setLabel(appInfo.loadLabel(packageManager).toString());
                    // 图标
                    info.setIcon(appInfo.loadIcon(packageManager));
                }
            } catch (Exception ex) {
            }
        }

        info.setPackageName(packageName);
        info.setCleanable(usedForStats);
        // The app's running total replaces the stored size.
        info.setSize(totalSize);
        // The same mutable object is posted each time, so the listener reads its fields as they
        // are when the post runs, which may include later updates.
        if (listener != null) {
            AppJunkInfo finalAppInfo = info;
            CleanerManager.getInstance().runOnMainThread(() -> notifyResult(finalAppInfo));
        }
    }

    private void notifyResult(AppJunkInfo appInfo) {
        listener.onAppFound(appInfo);
    }

    private void notifyProgress(int index, File file, long totalSize) {
        // The percent is integer division rounded down, so index 7 of fileCount 9 gives 77;
        // fileCount is already fixed by the time sizing posts run.
        int percent = (index * 100) / fileCount;
        listener.onFileScanned(percent, file.getAbsolutePath(), totalSize);
    }

    private void notifyTotalSize(long totalSize) {
        listener.onTotalSize(totalSize);
    }

    /**
     * 设置是否仍在扫描（线程安全）
     */
    public void setScanning(boolean s) {
        this.scanning = s;
    }

    @Override
    public void run() {
        // Sizing must follow listing because computeAllSizes reads the resultsByPackage and
        // fileCount that scanInstalledApps fills.
        scanning = true;

        // 开始扫描逻辑
        scanInstalledApps();

        // 计算各扫描路径的大小
        computeAllSizes();
    }

    /**
     * Copies the bundled asset filepath.db to the app's database path once. An existing file is
     * kept as it is, and a parent directory that cannot be made skips the copy silently.
     */
    private void copyPathDatabase(Context context) throws IOException {
        // 目标数据库文件路径（内部存储）
        File dbFile = context.getDatabasePath("filepath.db");

        // 如果数据库已存在，则跳过
        if (dbFile.exists()) {
            return;
        }

        File dbDir = dbFile.getParentFile();
        if (!dbDir.exists() && !dbDir.mkdirs()) {
            return;
        }

        // 从 assets 中读取数据库文件并复制到 dbFile
        InputStream inputStream = context.getAssets().open("filepath.db");
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

        // FileOutputStream creates dbFile or truncates it.
        FileOutputStream outputStream = new FileOutputStream(dbFile);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);

        // Each pass writes only the count just read, so the last partial buffer adds no extra
        // bytes.
        byte[] buffer = new byte[2048];
        int length;
        while ((length = bufferedInputStream.read(buffer)) != -1) {
            bufferedOutputStream.write(buffer, 0, length);
        }

        bufferedOutputStream.flush();

        // 关闭流资源
        bufferedInputStream.close();
        bufferedOutputStream.close();
    }

    public static void trace(double first, double second) {
    }

    public static long checksum(boolean flag, double value, int code) {
        return 4341241742354674031L;
    }

    /**
     * Called from ProgressNotifier on the main thread to forward its progress snapshot.
     */
    public void onProgress(int index, File file, long totalSize) {
        notifyProgress(index, file, totalSize);
    }

}
