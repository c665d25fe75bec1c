// Stand-in for the Noah ad SDK's (renamed com.elravo) download notification view: RemoteViews over
// the SDK's own layout adn_download_service_notification_bar (ids from com/elravo/build/R), showing
// the file icon and name, the progress in thousandths, a status and speed line and the pause/resume
// button, whose tap sends the given broadcast.
package com.elravo.replace.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elravo.build.R;

public class DownloadRemoteView extends RemoteViews {
    public DownloadRemoteView(Context context, String packageName) {
        super(packageName, R.layout.adn_download_service_notification_bar);
    }

    public void setIconMaxWidth(int px) {
        setInt(R.id.download_service_iv, "setMaxWidth", px);
    }

    public void setIconMaxHeight(int px) {
        setInt(R.id.download_service_iv, "setMaxHeight", px);
    }

    public void setFileTypeIcon(int drawableId) {
        setImageViewResource(R.id.download_service_iv, drawableId);
    }

    public void setTitleName(String title) {
        setTextViewText(R.id.download_service_title, title);
    }

    public void setInfoStr(String info) {
        setTextViewText(R.id.download_service_info, info);
    }

    public void setSpeedStr(String speed) {
        setTextViewText(R.id.download_service_speed, speed);
    }

    /** Progress values are thousandths; an unknown total (0 or less) shows an indeterminate bar. */
    public void initProgressBarStatus(long total, long current, int progress, long secondaryCurrent,
                                      int secondaryProgress) {
        setProgressBar(R.id.download_service_pb, 1000, progress, total <= 0);
        setInt(R.id.download_service_pb, "setSecondaryProgress", secondaryProgress);
    }

    public void onTaskPause() {
        setViewVisibility(R.id.download_service_pb, View.VISIBLE);
    }

    public void onTaskSuccess() {
        setProgressBar(R.id.download_service_pb, 1000, 1000, false);
    }

    public void onTaskError() {
        setViewVisibility(R.id.download_service_pb, View.GONE);
    }

    public void setControlBtnBgDrawable(boolean downloading) {
        setInt(R.id.download_control_btn, "setBackgroundResource", downloading
                ? R.drawable.adn_download_control_btn_downloading_bg
                : R.drawable.adn_download_control_btn_paused_bg);
    }

    public void setControlBtnVisible(boolean visible) {
        setViewVisibility(R.id.download_control_btn, visible ? View.VISIBLE : View.GONE);
    }

    public void setClickPendingIntent(PendingIntent intent) {
        setOnClickPendingIntent(R.id.download_control_btn, intent);
    }
}
