/*
 * Handles a broadcast carrying an ApkDownloadInfo and passes a file under external storage, whose
 * name is built around the info's package name, to DeviceUtils2.openFile.
 */
package app.client.main.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.sdk.core.ad.data.bean.ApkDownloadInfo;

import app.util.DeviceUtils2;

import strings.StringDecoder;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The info arrives as a parcelable extra; if the intent lacks it, info is null and the
        // pkName read below throws.
        ApkDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeInterval(1565187007);
        // The path joins the external storage directory with a decoded child segment, then adds
        // decoded pieces around pkName by string concatenation; the final argument is null.
        DeviceUtils2.openFile(context,
                new File(Environment.getExternalStorageDirectory(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pkName
                + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static float computeDelay(double seed) {
        return 0.86127424F;
    }

    public static void recordState(double value, String tag, float scale) {}

    public static boolean isReady() {
        return false;
    }

    public static double computeInterval(int seed) {
        return 0.4097443931529803;
    }
}
