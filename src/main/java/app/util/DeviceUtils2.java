/*
 * Collects static helpers used by the ad layer: string checks, device ids, mapping of ad networks
 * and ad types to the app's labels, status bar styling and opening APKs. None of them keeps state
 * except the fixed constants.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.ads2.AdCodeListener;
import app.ads3.PackageUtils;
import app.ads3.WindowUtils;
import app.sdk.ad.data.bean.AdRequest;

/**
 * Device, string and ad-label helpers of the ad layer.
 */
public class DeviceUtils2 {

    /** The MAC address Android has given apps since 6.0, whatever the hardware's is. */
    private static final String MAC_PLACEHOLDER = "02:00:00:00:00:00";

    /**
     * Passed to installApk as the request code for its activity result.
     */
    private static final int INSTALL_REQUEST_CODE = 1001;

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Unlike isNullOrEmpty, also treats a string of only spaces as empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** An ad position resolved to an ad id on some channel (AdSelector found one). */
    public static boolean hasValidAdId(AdRequest request) {
        // The ad id must be non-empty and the channel non-null; an empty channel still passes.
        return request != null && !isNullOrEmpty(request.getAdId()) && request.getChannel() != null;
    }

    /**
     * Q is Android 10, API level 29.
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Returns "" both when the id is null and when the lookup throws, so callers never see null.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The device's MAC address as apps see it: the fixed placeholder on Android 6.0 and later.
     */
    @SuppressLint("HardwareIds")
    public static String getPlaceholder(Context context) {
        // Each missing step (no WifiManager, no connection info, empty address) or any exception
        // gives the placeholder.
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
            return TextUtils.isEmpty(mac) ? MAC_PLACEHOLDER : mac;
        } catch (RuntimeException e) {
            return MAC_PLACEHOLDER;
        }
    }

    public static String getVersionName(Context context) {
        return AppPackageInfo.getVersionName(context);
    }

    /**
     * Whether the device's advertising id (OAID) is withheld (missing, or all zeros as when the user
     * limits ad tracking): such devices are not probed further.
     */
    public static boolean isInBlockList(Context context, String oaid) {
        // For example, "00000000-0000-0000-0000-000000000000" is left empty once zeros and dashes
        // are removed, so it counts as withheld. The context is not read.
        return TextUtils.isEmpty(oaid) || oaid.replace("0", "").replace("-", "").isEmpty();
    }

    /**
     * The app's platform label of a TopOn network firm id, "" for a network it does not use.
     */
    public static String getLabelForCode(int networkFirmId) {
        // For example, firm id 15 gives "csj". Any id not listed gives "".
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "bd";
            case 28:
                return "ks";
            default:
                return "";
        }
    }

    /**
     * The app's platform label of a GroMore network (sdkName), or the custom network's own name.
     */
    public static String resolveChannel(String sdkName, String customSdkName) {
        // "pangle" gives "csj" and "baidu" gives "bd"; "gdt" and "ks" stay as they are. For any
        // other network the custom name wins if there is one, otherwise sdkName is used, and a
        // null sdkName gives "".
        if ("pangle".equals(sdkName)) {
            return "csj";
        }
        if ("baidu".equals(sdkName)) {
            return "bd";
        }
        if ("gdt".equals(sdkName) || "ks".equals(sdkName)) {
            return sdkName;
        }
        return isNullOrEmpty(customSdkName) ? (sdkName == null ? "" : sdkName) : customSdkName;
    }

    /**
     * The name of an ad type code (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward,
     * 5 fullscreen, 7 interactionfull), as in the ad config's platform entries.
     */
    public static String getNameForType(int type) {
        // Codes with no name come back as their number, so 6 gives "6".
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    /**
     * Status bar of a page: penetrable lets the page draw under a transparent bar (dark asks for
     * dark icons); otherwise the bar takes color ("#rrggbb"), when one is given.
     */
    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        // Makes the bar transparent as well as translucent, so the page shows behind it.
        if (penetrable) {
            WindowUtils.setTransparentStatusBar(activity);
            WindowUtils.setStatusBarColor(activity, Color.TRANSPARENT);
            // The light-status-bar flag, which asks for dark icons, only exists from API 23.
            if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // Returning here means color is ignored whenever penetrable is true.
            return;
        }
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // parseColor throws IllegalArgumentException on a string it cannot parse, such as
            // "red1"; the bar is then left unchanged.
            WindowUtils.setStatusBarColor(activity, Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an APK: a local file goes to the installer, an http(s) address is
     * downloaded by the system's download manager. The listener, when given, gets 1 when the
     * install or the download was started and 0 otherwise.
     */
    public static void openFile(Context context, String path, AdCodeListener listener) {
        // Stays false on every branch that does not start anything, so the listener hears 0 for
        // those.
        boolean started = false;
        if (context != null && !TextUtils.isEmpty(path)) {
            // Downloads are counted as started as soon as FileDownloader is asked, whatever
            // happens to the download afterwards.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                FileDownloader.downloadFile(context, path);
                started = true;
            } else if (context instanceof Activity) {
                // With an activity, the result comes from installApk.
                started = PackageUtils.installApk((Activity) context, path, INSTALL_REQUEST_CODE);
            } else if (new File(path).isFile()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match a FileProvider declared by the app, or
                    // getUriForFile throws and the install is skipped.
                    intent.setDataAndType(FileProvider.getUriForFile(context,
                            context.getPackageName() + ".component.fileprovider", new File(path)),
                            "application/vnd.android.package-archive");
                    // NEW_TASK is needed because the context is not an activity; the read grant
                    // lets the installer open the content uri.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    started = true;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        if (listener != null) {
            listener.onCode(started ? 1 : 0);
        }
    }
}
