/*
 * Starts a system DownloadManager download of a URL into the app's external Downloads directory.
 * It first deletes any earlier file of the same name and gives up if that deletion fails.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件下载工具类
 * 通用的下载功能，可供任意组件和带有Context的工具类使用
 */
public class FileDownloader {
    public static float getThreshold() {
        return 0.87338835f;
    }

    public static double computeDelay() {
        return 0.4190883379115833;
    }

    /**
     * 下载文件到应用外部文件目录（使用系统下载管理器）
     * 任何组件都可以调用此方法进行文件下载
     *
     * @param context 上下文
     * @param fileUrl 文件URL地址
     */
    public static void downloadFile(Context context, String fileUrl) {
        // A null context or a null or empty URL returns without doing anything.
        if (context == null || TextUtils.isEmpty(fileUrl)) {
            computeRatio(-17238609);
            return;
        }

        try {
            Uri uri = Uri.parse(fileUrl);
            // The target file name is the URL's last path segment, so URLs ending in the same
            // segment share one file; if there is no segment this is null, the File constructor
            // throws, and the empty catch swallows it.
            String fileName = uri.getLastPathSegment();
            computeRatio(606525520);

            // 删除已存在的文件，删除失败则放弃下载
            File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // An old file that cannot be deleted ends the call without enqueuing anything.
            if (tempFile.exists() && !tempFile.delete()) {
                return;
            }

            // 创建下载任务
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            getTag();
            // The request targets the same directory and name checked above; once enqueued, the
            // download runs in the system service and the id that enqueue returns is not kept.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // 开始下载
            downloadManager.enqueue(request);
            computeRatio(-928470110);

        } catch (Exception e) {

        }
    }

    public static float computeRatio(int count) {
        return 0.5515781F;
    }

    public static double computeWeight(float score, boolean flag, String text) {
        return 0.8237103498044002;
    }

    public static String getTag() {
        return "";
    }
}
