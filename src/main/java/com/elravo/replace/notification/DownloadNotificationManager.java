/*
 * Turns download task callbacks into one status notification per task, and turns taps on that
 * notification back into task actions. onDownloadTaskStarted records each task in a SparseArray
 * keyed by task id. Later state callbacks rebuild a custom view for a recorded task and post it
 * under that id, and onTaskRemoved drops the entry and cancels the notification. Tapping the body
 * or the control button sends an app-local broadcast carrying the task id and a button code. The
 * receiver registered in the constructor passes it to handleNotificationMessage, which pauses or
 * starts the task or hands the finished file to the install callback.
 */
package com.elravo.replace.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.elravo.replace.ISdkDownloadTaskCallback;
import com.elravo.replace.SdkCreateTaskInfo;
import com.elravo.replace.SdkDownloadTask;
import com.elravo.replace.SdkDownloadTaskState;
import com.elravo.replace.SdkDownloadWorker;

import java.io.File;
import java.util.HashMap;

import app.files.FileUtils;

public class DownloadNotificationManager implements ISdkDownloadTaskCallback {

    /**
     * Supplied by the caller to act on a finished file; handleNotificationMessage calls it but
     * ignores the returned flag.
     */
    public interface IWhenNotificationInstall {

        /**
         * @return 返回是否已经安装
         */
        public boolean onInstall(Context mContext, String filePath);
    }

    /** receive message from notification **/
    public class NotificationMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action put on the notification intents is handled; any other broadcast
            // reaching this receiver is dropped.
            if (intent != null && "com.ucmobile.download.notification.broadcast".equals(intent.getAction())) {
                handleNotificationMessage(intent);
            }
        }
    }
    /**
     * Used both to create the channel and to attach the builder to it on API 26 and above, so the
     * two must stay equal.
     */
    private static final String       CHANNEL_ID_DOWNLOAD              = "hc_ntf";

    /**
     * Added to the current time for each PendingIntent and bumped after each use, so the body and
     * button intents of one notification get different request codes and FLAG_UPDATE_CURRENT does
     * not merge them into one.
     */
    private int requestCode = 0;

    private Context mContext = null;
    private NotificationMessageReceiver mNotificationMessageReceiver = null;
    private IWhenNotificationInstall mInstall = null;
    private String mAppName;

    /**
     * Maps task id to SdkDownloadTask; only tasks stored here get notifications, and taps naming
     * any other id do nothing.
     */
    private SparseArray<Object> ucDownloadTaskArray = new SparseArray<Object>();

    /**
     * Registers the receiver at once, so taps work as soon as the object exists; with no app name,
     * the title falls back to the task's file name.
     */
    public DownloadNotificationManager(Context context, IWhenNotificationInstall install) {
        mContext = context;
        mInstall = install;
        mNotificationMessageReceiver = new NotificationMessageReceiver();
        IntentFilter intentFilter = new IntentFilter("com.ucmobile.download.notification.broadcast");
        registerNotificationReceiver(intentFilter);
    }

    private void registerNotificationReceiver(IntentFilter intentFilter) {
        Context appContext = mContext.getApplicationContext();
        // API 33 and above require an export flag for receivers registered at runtime; not
        // exported keeps other apps' broadcasts out, matching the package set on every intent
        // built here.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(mNotificationMessageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(mNotificationMessageReceiver, intentFilter);
        }
    }

    /**
     * A non-null appName replaces the file name as the notification title in showNotification.
     */
    public DownloadNotificationManager(Context context, String appName, IWhenNotificationInstall install) {
        mContext = context;
        mInstall = install;
        mAppName = appName;

        mNotificationMessageReceiver = new NotificationMessageReceiver();
        IntentFilter intentFilter = new IntentFilter("com.ucmobile.download.notification.broadcast");
        registerNotificationReceiver(intentFilter);
    }

    /**
     * Picks the status line for a running task: remaining time when both speed and total are
     * known, else downloaded size, else a plain downloading text. Example: total 10,000,000,
     * current 4,000,000 and speed 50,000 per second give 120 s, which falls in the minute bucket
     * and puts 2 in place of %1$d.
     */
    private String getDlingInfo(SdkDownloadTask task){
        long totalLength = task.getTotalSize();
        long currentLength = task.getCurSize();
        int downloadSpeed = task.getSpeedCalculatorAverageSpeed();
        String dlingInfo = null;
        // 文案显示剩余时间，如果下载文件大，网络状态差，平均速度慢，时间显示：12时，13时，14时，...
        if (downloadSpeed > 0 && totalLength > 0) {
            String timeInfo = null;
            // Divides bytes left by bytes per second in long arithmetic; the result is truncated
            // to whole seconds before bucketing.
            long leftTime = (totalLength - currentLength) / downloadSpeed;
            if (leftTime < 60) {
                dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.SecondLeft);
                // A missing text resource leaves dlingInfo null, and that null is what the view
                // receives.
                if (dlingInfo != null) {
                    dlingInfo = dlingInfo.replace("%1$d", leftTime + "");
                }
            } else if (leftTime < 3600) {
                dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.MinuteLeft);
                if (dlingInfo != null) {
                    timeInfo = (leftTime / 60) + "";
                    dlingInfo = dlingInfo.replace("%1$d", timeInfo);
                }
            } else if (leftTime < 86400) {
                dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.HourLeft);
                if (dlingInfo != null) {
                    timeInfo = (leftTime / 3600) + "";
                    dlingInfo = dlingInfo.replace("%1$d", timeInfo);
                }
            } else if (leftTime < 259200) {
                // 259200 s is three days; this branch and the next both count whole days, so 90000
                // s shows 1 and 300000 s shows 3.
                dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.DayLeft);
                if (dlingInfo != null) {
                    dlingInfo = dlingInfo.replace("%1$d", leftTime / 86400 + "");
                }
            } else {
                dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.MoreDayLeft);
                if (dlingInfo != null) {
                    timeInfo = (leftTime / (60 * 60 * 24)) + "";
                    dlingInfo = dlingInfo.replace("%1$d", timeInfo);
                }
            }
        } else if (currentLength > 0) { // 文案显示已下载字节数
            // Size-only form when speed or total is unknown but some bytes have arrived: current
            // and total, each formatted by FileUtils.formatSize, joined by a slash, with the
            // default size text standing in for an unknown total.
            String formatting = "%C/%T";
            dlingInfo = formatting.replace("%C", FileUtils.formatSize(currentLength));
            if (totalLength > 0) {
                dlingInfo = dlingInfo.replace("%T", FileUtils.formatSize(totalLength));
            } else {
                // 大小未知
                dlingInfo = dlingInfo.replace("%T", DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.MsgFilesizeDefault));
            }
        } else {
            // 文案显示下载中
            dlingInfo = DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.Downloading);
        }
        return dlingInfo;
    }

    /**
     * Returns an empty string, not null, before any average speed exists, so the view shows
     * nothing.
     */
    private String getSpeedStr(SdkDownloadTask task){
        if (task.getSpeedCalculatorAverageSpeed() > 0) {
            return (FileUtils.formatSize(task.getSpeedCalculatorAverageSpeed()) + "/s");
        }
        return "";
    }

    private void handleNotificationMessage(Intent intent) {
        // 分别处理点击图标/暂停/开始按钮事件
        if(intent == null){
            return;
        }
        int taskId = intent.getIntExtra("download_notification_task_key_id", -1);
        int clickButtonId = intent.getIntExtra("download_notification_controlbutton_key_id", -1);
        SdkDownloadTask task;
        // 1003 pauses and 1002 starts; 1032 and 1034 pass the file path to the install callback;
        // 1033 installs only if the task has already succeeded and otherwise restarts it. Unknown
        // codes, and task ids not in the array, do nothing.
        switch (clickButtonId){
            case 1003:
                task = (SdkDownloadTask)ucDownloadTaskArray.get(taskId);
                if(task != null){
                    task.pause();
                }
                break;
            case 1002:
                task = (SdkDownloadTask)ucDownloadTaskArray.get(taskId);
                if(task != null){
                    task.start();
                }
                break;
            case 1032:
            case 1034:
                task = (SdkDownloadTask)ucDownloadTaskArray.get(taskId);
                if(task != null){
                    String path = task.getUCTaskInfoDirc() + File.separator + task.getUCTaskInfoFileName();
                    // Cuts the last four characters off directory plus separator plus file name
                    // before handing it on; substring throws if the path is shorter than four
                    // characters.
                    String finalPath = path.substring(0, path.length() - 4);
                    mInstall.onInstall(mContext, finalPath);
                }
                break;
            case 1033:
                task = (SdkDownloadTask)ucDownloadTaskArray.get(taskId);
                if(task != null){
                    if(task.getSdkDownloadState() == SdkDownloadTaskState.SDK_DOWNLOAD_SUCCESS){
                        String path = task.getUCTaskInfoDirc() + File.separator + task.getUCTaskInfoFileName();
                        String finalPath = path.substring(0, path.length() - 4);
                        mInstall.onInstall(mContext, finalPath);
                    }else {
                        task.start();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads a vendor build class by reflection and returns true only when its static getOsBrand
     * result equals the expected brand string; a missing class or method is logged and yields
     * false.
     */
    public static boolean isHarmonyDevice() {
        try {
            Class<?> buildex = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildex.getMethod("getOsBrand").invoke(buildex);

            if ("harmony".equals(osBrand)) { return true; }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void normalizedLargeIconSize(Context context, DownloadRemoteView customView) {
        if (customView == null || context == null) { return; }

        // Caps icon width and height at a quarter of the screen density value: 480 dpi gives 120.
        int compatibleHeight = (int) (context.getResources().getDisplayMetrics().densityDpi / 4f);
        customView.setIconMaxWidth(compatibleHeight);
        customView.setIconMaxHeight(compatibleHeight);

    }

    /**
     * Passes per-mille progress to the view; with an unknown total (zero or less), every derived
     * value stays -1. Example: 30 of 10000 bytes gives 3, and the second per-mille value is raised
     * to its floor of 6.
     */
    private void setProgress(SdkDownloadTask downloadTask, DownloadRemoteView ucRemoteView){
        long totalSizeKbCompat = downloadTask.getTotalSize();
        long currentSizeKbCompat = -1;
        int curProgressCompat = -1;
        long halfCurProgressCompat = -1;
        int halfCurrentProgressCompat = -1;

        if (totalSizeKbCompat > 0) {
            currentSizeKbCompat = downloadTask.getCurSize();
            // 根据总长度以及当前已下载长度计算千分比
            curProgressCompat = (int) (currentSizeKbCompat * 1000L / totalSizeKbCompat);
            halfCurProgressCompat = downloadTask.getCurSize();
            halfCurrentProgressCompat = (int) (1000L * halfCurProgressCompat / totalSizeKbCompat);

            if (halfCurrentProgressCompat < 6) {
                halfCurrentProgressCompat = 6;
            }
        }
        ucRemoteView.initProgressBarStatus(totalSizeKbCompat, currentSizeKbCompat, curProgressCompat,
                halfCurProgressCompat, halfCurrentProgressCompat);
    }

    /**
     * Sets the body tap to send code 1034 and attaches the button intent, whose code
     * showNotification already chose, to the view. Any exception is swallowed, so the notification
     * is still posted, just without working taps.
     */
    private void settingNotificationData(Context context, Intent intent, Intent controlButtonPendingIntent, DownloadRemoteView ucRemoteView,
                                         Notification notification, int taskId, int curNotificationFlags) {
        try {
            intent.putExtra("download_notification_task_key_id", taskId);
            intent.putExtra("download_notification_controlbutton_key_id", 1034);
            intent.putExtra("uc_intent_id", 1);
            intent.setPackage(mContext.getPackageName());
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, (int)System.currentTimeMillis() + requestCode, intent, curNotificationFlags);
            requestCode++;
            notification.contentIntent = contentIntent;

            controlButtonPendingIntent.putExtra("download_notification_task_key_id", taskId);
            controlButtonPendingIntent.putExtra("uc_intent_id", 1);
            controlButtonPendingIntent.setPackage(mContext.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int)System.currentTimeMillis() + requestCode, controlButtonPendingIntent, curNotificationFlags);
            requestCode++;
            if (ucRemoteView != null) {
                ucRemoteView.setClickPendingIntent(pendingIntent);
            }
        } catch (Throwable e) {
        }
    }

    //通知更新
    private void showNotification(SdkDownloadTask downloadTask){
        // Tasks never announced by onDownloadTaskStarted, or already removed, are not shown, so a
        // late callback cannot bring back a cancelled notification.
        if(ucDownloadTaskArray.indexOfValue(downloadTask) < 0){
            // 对应下载数据已删除
            return;
        }

        NotificationManager notificationManager = (NotificationManager)(mContext.getSystemService(Context.NOTIFICATION_SERVICE));
        // Vibration and sound are muted because this builder runs on every progress callback.
        Notification.Builder notificationBuilder = new Notification.Builder(mContext)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setDefaults(8)
                .setVibrate(new long[] {0})
                .setSound(null);
        // Oreo创建渠道
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs on every update; the system keeps one channel per id, so repeat calls add no
            // channels. Importance is high, but lights, vibration and sound are off.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_DOWNLOAD,
                    "下载",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[] {0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(CHANNEL_ID_DOWNLOAD);
        }

        String label = downloadTask.getUCTaskInfoFileName();

        DownloadRemoteView ucRemoteView = new DownloadRemoteView(mContext, mContext.getPackageName());
        normalizedLargeIconSize(mContext, ucRemoteView);
        // Looks up the file icon by resource name at runtime, not through a generated R constant.
        ucRemoteView.setFileTypeIcon(ShellResourceHelper.getDrawableId(mContext,"adn_icon_apk"));

        if (mAppName != null) {
            label = mAppName;
        }

        ucRemoteView.setTitleName(label);

        setProgress(downloadTask, ucRemoteView);
        notificationBuilder.setContent(ucRemoteView);

        // Adds the system decoration around the custom view only when isHarmonyDevice reports true
        // and the API level has this style.
        if (isHarmonyDevice() == true && Build.VERSION.SDK_INT >= 24) {
            notificationBuilder.setStyle(new Notification.DecoratedCustomViewStyle());
        }

        // Button and body intents share one action so the single receiver catches both; the button
        // code extra tells them apart.
        Intent currentTaskIntentBtn = new Intent();
     // 广播接收所有Intent，指定BroadcastReceiver的action，然后通过intent.getAction()加以区分。
        currentTaskIntentBtn.setAction("com.ucmobile.download.notification.broadcast");
        currentTaskIntentBtn.setPackage(mContext.getPackageName());

        Intent currentTaskIntentDetail = new Intent();
        currentTaskIntentDetail.setAction("com.ucmobile.download.notification.broadcast");
        currentTaskIntentDetail.setPackage(mContext.getPackageName());


        // 检测下载状态
        switch (downloadTask.getSdkDownloadState()) {
            // Paused tasks get code 1033, which restarts the task unless it has succeeded by the
            // time of the tap.
            case SDK_DOWNLOAD_PAUSE:
            case SDK_DOWNLOAD_TO_PAUSE:
            // 文案显示为“暂停”
                ucRemoteView.setInfoStr(DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.Pause));
                ucRemoteView.setSpeedStr("");
            // 通知栏控制按钮显示为“暂停”
                ucRemoteView.onTaskPause();
                ucRemoteView.setControlBtnBgDrawable(false);
            // 按钮响应开始事件Intent
                currentTaskIntentBtn.putExtra("download_notification_controlbutton_key_id", 1033);
                currentTaskIntentBtn.putExtra("download_notification_type", 0);
                currentTaskIntentDetail.putExtra("download_notification_type", 0);
                break;
            // Finished: the button is hidden but still carries 1032, so a tap would pass the file
            // to the install callback.
            case SDK_DOWNLOAD_SUCCESS:
        //下载完成，文本显示为“下载完成”
                ucRemoteView.setInfoStr(DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.Success));
                ucRemoteView.setSpeedStr("");
                ucRemoteView.onTaskSuccess();
                // 按钮不显示
                ucRemoteView.setControlBtnVisible(false);
                // 按钮响应安装事件
                currentTaskIntentBtn.putExtra("download_notification_controlbutton_key_id", 1032);
                currentTaskIntentBtn.putExtra("download_notification_type", 1);
                currentTaskIntentDetail.putExtra("download_notification_type", 1);
                break;
            // Failed: the button is hidden; its code 1002 would restart the task if sent.
            case SDK_DOWNLOAD_FAILED:
                ucRemoteView.onTaskError();
                ucRemoteView.setInfoStr(DownloadConstant.getText(mContext, DownloadConstant.RemoteStr.Fail));
                ucRemoteView.setSpeedStr("");
                // 按钮不显示
                ucRemoteView.setControlBtnVisible(false);
                // 按钮响应开始事件Intent
                currentTaskIntentBtn.putExtra("download_notification_controlbutton_key_id", 1002);
                currentTaskIntentBtn.putExtra("download_notification_type", 2);
                currentTaskIntentDetail.putExtra("download_notification_type", 2);
                break;
            default:
                // Any other state is treated as running: speed, remaining-time text and a visible
                // button that pauses (1003). Only this branch leaves the body intent without a
                // type extra.
                ucRemoteView.setSpeedStr(getSpeedStr(downloadTask));
                ucRemoteView.setControlBtnBgDrawable(true);
                ucRemoteView.setControlBtnVisible(true);
                ucRemoteView.setInfoStr(getDlingInfo(downloadTask));
                // 按钮响应暂停事件Intent
                currentTaskIntentBtn.putExtra("download_notification_controlbutton_key_id", 1003);
                currentTaskIntentBtn.putExtra("download_notification_type", 0);
                break;
        }

        // If building fails, the update is skipped silently and any earlier notification for the
        // task stays as it was.
        Notification notification = null;
        try {
            notification = notificationBuilder.build();
        } catch (Throwable e) {
        }

        // FLAG_IMMUTABLE is added from API 23, the first level that defines it; below that only
        // FLAG_UPDATE_CURRENT is passed.
        if (notification != null) {
            // 设置notification的intent响应事件
            settingNotificationData(mContext, currentTaskIntentDetail, currentTaskIntentBtn, ucRemoteView, notification,
                    downloadTask.getTaskId(), Build.VERSION.SDK_INT >= 23
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT);
            if(notificationManager != null){
                // Using the task id as the notification id makes each update replace the same
                // entry and lets onTaskRemoved cancel it.
                notificationManager.notify(downloadTask.getTaskId(), notification);
            }
        }
    }

    @Override
    public void onDownloadTaskFailed(SdkDownloadTask downloadTask) {
        // Failure, pause, resume, speed change and success all just redraw from the task's current
        // state, not from the callback that fired.
        showNotification(downloadTask);
    }

    @Override
    public void onDownloadTaskPause(SdkDownloadTask downloadTask) {
        showNotification(downloadTask);
    }

    @Override
    public void onDownloadTaskResume(SdkDownloadTask downloadTask) {
        showNotification(downloadTask);
    }

    @Override
    public void onDownloadTaskSpeedChanged(SdkDownloadTask downloadTask, int speed) {
        // Fires on every speed change, so the whole notification, channel included, is rebuilt
        // each time.
        showNotification(downloadTask);
    }

    /**
     * The only place tasks are added; a reused task id replaces the earlier entry.
     */
    @Override
    public void onDownloadTaskStarted(SdkDownloadTask downloadTask) {
        // 更新任务信息
        ucDownloadTaskArray.put(downloadTask.getTaskId(), downloadTask);
    }

    @Override
    public void onDownloadTaskSuccess(SdkDownloadTask downloadTask) {
        showNotification(downloadTask);
    }

    @Override
    public void onDownloadTaskResponse(SdkDownloadTask downloadTask, boolean isSupportResume, int statusCode,
            HashMap<String, String> responseHeader) {
    }

    @Override
    public void onTargetFileExist(SdkCreateTaskInfo createTaskInfo) {
    }

    @Override
    public void onDownloadTaskRedirect(SdkDownloadTask downloadTask, String locationUrl) {
    }

    @Override
    public void onDownloadTaskRetry(SdkDownloadTask downloadTask, int retryTimes) {
    }

    @Override
    public void onTaskRemoved(SdkDownloadTask downloadTask) {
        // Removing the entry first makes showNotification ignore any callback for this task that
        // arrives afterwards.
        ucDownloadTaskArray.remove(downloadTask.getTaskId());
        try {
            NotificationManager notificationManager = (NotificationManager) (mContext.getSystemService(Context.NOTIFICATION_SERVICE));
            if (notificationManager != null) {
                notificationManager.cancel(downloadTask.getTaskId());
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean onInterceptDownloadWorkerRetry(SdkDownloadTask downloadTask, SdkDownloadWorker worker,
            int retryTimes) {
        // Never intercepts a worker retry; the download code keeps its own retry handling.
        return false;
    }

    @Override
    public void onDownloadTaskUpdateSegmentType(SdkDownloadTask downloadTask, int segmentType) {
    }
}
