/*
 * Resolves a video link to a local file path and reports the result through a StringListener.
 * onFirst carries the path on success; onSecond signals failure with null, "" or "denied". Each
 * load first reuses a non-empty file already at path, then tries a copy from a cache-prefixed
 * link, and only then downloads. A download goes through the Downloader library, except after a
 * just-granted permission request, which uses the system DownloadManager. DownloadManager
 * completion arrives through completeReceiver, which looks up downloadId in checkDownloadStatus.
 * All state lives in instance fields, so a new call replaces the previous call's callback and
 * path.
 */
package app.core;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import download.DownloadListener2;
import download.DownloadTask;
import download.Downloader;

import common.StringListener;

import config.AppConfig;

/**
 * 视频下载
 */
public class VideoDownloader {
    /**
     * Obtained lazily in enqueueDownload. downloadId is the id it returned, and downloadPath is
     * the path reported when that download succeeds.
     */
    private DownloadManager downloadManager;
    private long downloadId;
    private StringListener callback;
    private String downloadPath;

    /**
     * 尝试从缓存读取本地视频
     */
    private boolean loadFromCache(String link, String path) {

        // A link starting with the configured cache prefix is treated as a file to copy into path.
        // A file already at path is not overwritten.
        if ((!TextUtils.isEmpty(AppConfig.getCachePrefix())) && link.startsWith(AppConfig.getCachePrefix())) {
            if (!FileUtils.isFileExists(path)) {
                FileUtils.copy(link, path);
            }
            if (null != callback) {
                // The method returns true even when the copy left an empty file; the caller then
                // gets onSecond("") rather than a download.
                if (FileUtils.getLength(path) > 0) {
                    callback.onFirst(path);
                } else {
                    callback.onSecond("");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 检测文件下载状态
     */
    private void checkDownloadStatus(Context context) {
        // 检查下载状态
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // If the id is not found, nothing is reported and the receiver stays registered.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Paused, pending and running states report nothing; only success or failure reaches
            // the callback.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (null != callback) {
                        callback.onFirst(downloadPath);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (null != callback) {
                        callback.onSecond(null);
                    }
                    break;
            }

            // Unregistering and closing the cursor happen only on these two final states, so
            // another completion broadcast still triggers a check.
            if (status == DownloadManager.STATUS_FAILED) {
                // 下载失败
                if (null != completeReceiver) {
                    context.unregisterReceiver(completeReceiver);
                }
                cursor.close();
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (null != completeReceiver) {
                    context.unregisterReceiver(completeReceiver);
                }
                cursor.close();
            }
        }
    }

    private void downloadFile(String link, String path) {
        // Set before the download starts, so later reporting uses this call's path.
        downloadPath = path;
        // 删除之前的文件
        FileUtils.delete(path);
        // 开始下载
        DownloadTask task = Downloader.getInstance()
                .newTask(link)
                .setPath(path)
                .addListener(new DownloadListener2() {
                    @Override
                    public void onStart(DownloadTask task, String totalLength, boolean resumable, int startProgress, int blockCount) {

                    }

                    @Override
                    public void onProgress(DownloadTask task, int progress, int max) {
                    }

                    @Override
                    public void onPending(DownloadTask task) {

                    }


                    @Override
                    public void onCompleted(DownloadTask task) {
                        if (null != callback) {
                            callback.onFirst(path);
                        }
                    }

                    @Override
                    public void onCancel(DownloadTask task) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        if (null != e) {
                            ToastUtils.showShort(e.getMessage() + "");
                            String msg = "e--->" + e.getMessage();
                        }
                        if (null != callback) {
                            callback.onSecond(null);
                        }
                    }

                    @Override
                    public void onRetry(DownloadTask task, int retryCount, int retryTimes) {

                    }

                    @Override
                    public void onRetryError(DownloadTask task, Throwable e, int retryCount, int retryTimes) {

                    }

                    @Override
                    public void onBlockProgress(DownloadTask task, int blockIndex, int progress) {

                    }
                });

        task.start();
    }

    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);

        }
    };

    /**
     * 获取文件
     */

    public void loadVideo(Context context, String link, String path, StringListener out) {
        this.callback = out;
        // 先判断文件是否已存在
        if (FileUtils.getLength(path) > 0) {
            if (null != callback) {
                callback.onFirst(path);
            }
            return;
        }
        // 尝试从缓存读取本地视频
        if (loadFromCache(link, path)) {
            return;
        }
        // The downloader must be initialized before downloadFile builds its task.
        Downloader.initDownloader(context);
        // 然后再判断下载情况
        this.downloadFile(link, path);
    }

    /**
     * 权限检查并下载
     */
    public void checkPermissionAndLoad(Context context, String link, String path, StringListener out) {
        this.callback = out;
        // 获取所有需要的权限
        String permission;
        // From API 33 (TIRAMISU) the video-media permission is requested; earlier versions use the
        // storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = PermissionConstants.STORAGE;
        }

        String[] permissions = {
                permission
        };
        // 检查权限是否已经授予
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // 检查文件是否存在
                            if (FileUtils.getLength(path) > 0) {
                                if (null != callback) {
                                    callback.onFirst(path);
                                }
                                return;
                            }
                            if (loadFromCache(link, path)) {
                                return;
                            }
                            enqueueDownload(context, link, path);
                        }

                        @Override
                        public void onDenied() {
                            if (null != callback) {
                                // "denied" lets the caller tell a refused permission from a failed
                                // download, which reports null.
                                callback.onSecond("denied");
                            }
                        }
                    })
                    .request();
        } else {
            // 检查文件是否存在
            if (FileUtils.getLength(path) > 0) {
                if (null != callback) {
                    callback.onFirst(path);
                }
                return;
            }
            // 尝试从缓存读取本地视频
            if (loadFromCache(link, path)) {
                return;
            }
            Downloader.initDownloader(context);
            // 然后再判断下载情况
            downloadFile(link, path);
        }
    }

    private void enqueueDownload(Context context, String link, String path) {
        downloadPath = path;
        // 删除之前的文件
        FileUtils.delete(path);

        // The download is blocked on roaming networks and shows a notification titled with the app
        // name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        // 设置是否允许使用漫游网络
        request.setAllowedOverRoaming(false);
        // 设置通知栏在下载中可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 设置下载中通知栏提示的标题
        request.setTitle(context.getResources().getString(R.string.app_name));
        // 设置下载中通知栏提示的介绍
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        // 在系统下载管理界面中显示
        request.setVisibleInDownloadsUi(true);
        // 设置下载路经
        request.setDestinationUri(Uri.fromFile(new File(path)));

        // The manager is created once per instance and reused by later downloads.
        if (null == this.downloadManager) {
            // 获取下载的管理者
            this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // 加入下载队列
        if (null != downloadManager) {
            // The returned id is what checkDownloadStatus filters on. A later enqueue overwrites
            // it, so only the newest download is tracked.
            downloadId = downloadManager.enqueue(request);
        }
        // 注册广播接收者
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }
}
