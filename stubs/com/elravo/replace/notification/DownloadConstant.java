// Stand-in for the Noah ad SDK's (renamed com.elravo) download notification texts: getText gives
// the SDK string for a RemoteStr (from its own R, com/elravo/build/R), or null when the app does
// not hold that string.
package com.elravo.replace.notification;

import android.content.Context;
import android.content.res.Resources;

import com.elravo.build.R;

public class DownloadConstant {
    public enum RemoteStr {
        SecondLeft(R.string.adn_download_n_seconds_left),
        MinuteLeft(R.string.adn_download_n_minutes_left),
        HourLeft(R.string.adn_download_n_hours_left),
        DayLeft(R.string.adn_download_n_days_left),
        MoreDayLeft(R.string.adn_download_more_n_days_left),
        MsgFilesizeDefault(R.string.adn_download_mgmt_dlg_msg_filesize_default),
        Downloading(R.string.adn_downloading),
        Pause(R.string.adn_download_paused),
        Success(R.string.adn_download_success),
        Fail(R.string.adn_download_fail);

        final int resId;

        RemoteStr(int resId) {
            this.resId = resId;
        }
    }

    public static String getText(Context context, RemoteStr str) {
        try {
            return context.getString(str.resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
