/*
 * Creates notification channels on demand and hands back a preset NotificationCompat.Builder, then
 * posts or cancels notifications through a NotificationManager cached in a static field on first
 * use. On Android O and later, buildNotification creates a quiet high-importance channel only when
 * the channel id is not yet registered. That channel goes into an existing or newly created
 * channel group. The remaining methods check notification and overlay permission and open the
 * matching system settings screens; the notification ones fall back to a broader screen when the
 * launch throws.
 */
package app.ads3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationUtils {
    /**
     * Filled from the application context by the first call that has a non-null context, and
     * reused after that.
     */
    private static NotificationManager notificationManager;

    /**
     * Searches the registered groups one by one for a matching id; returns null when the manager
     * is null or no id matches.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {return null;}
        List<NotificationChannelGroup> groupList = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup channelGroup : groupList) {
            if (TextUtils.equals(channelGroup.getId(), groupId)) {return channelGroup;}
        }
        return null;
    }

    /**
     * Passes a null group id and name, so the channel is put in a group with its own id and name.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String entryId, String groupName, int smallIconId) {
        return buildNotification(context, entryId, groupName, null, null, smallIconId);
    }

    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName,
                                            String channelGroupId, String channelGroupName, int smallIconId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager(context);
            // Channel settings are applied only when the channel does not exist yet; an existing
            // channel with this id is left as it is, and only the builder is returned.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // An empty group id or name falls back to the channel's, e.g. channel "news" with
                // no group goes into a group whose id is also "news".
                String channelGroupIds = TextUtils.isEmpty(channelGroupId) ? channelId : channelGroupId;
                String channelGroupNames = TextUtils.isEmpty(channelGroupName) ? channelName : channelGroupName;
                NotificationChannelGroup channelGroup = findChannelGroup(manager, channelGroupIds);
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(channelGroupIds, channelGroupNames);
                    manager.createNotificationChannelGroup(channelGroup);
                }
                channel.setGroup(channelGroup.getId());
                manager.createNotificationChannel(channel);
            }
        }
        // Every builder auto-cancels on tap, alerts only once per id and carries the current time;
        // before O the channel id is passed but no channel is created.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconId)
                .setWhen(System.currentTimeMillis());
    }

    public static void showNotification(Context context, int id, Notification notification) {
        if (notification == null) {return;}
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {manager.notify(id, notification);}
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {manager.cancel(id);}
    }

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {return false;}
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens this app's details screen by package URI, and falls back to the general settings
     * screen if that launch throws.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(activity);
        }
    }

    /**
     * The package is sent under both the platform APP_PACKAGE key and the "app_package" key, and
     * the uid under "app_uid"; a failed launch falls back to openAppDetailsSettings.
     */
    public static void openChannelSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            String packageName = "app_package";
            String uid = "app_uid";
            String appPackage = "android.provider.extra.APP_PACKAGE";
            String channelId = "android.provider.extra.CHANNEL_ID";
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(appPackage, activity.getPackageName());
            intent.putExtra(channelId, activity.getApplicationInfo().uid);
            intent.putExtra(packageName, activity.getPackageName());
            intent.putExtra(uid, activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * No fallback here; an exception from startActivity reaches the caller.
     */
    public static void openOverlaySettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
