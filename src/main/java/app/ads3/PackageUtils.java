package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class PackageUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // For a missing package this throws NameNotFoundException, which the catch below turns
            // into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isValidRatio(0.066311896f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isValidRatio(0.6693933f);
        return false;
    }

    public static boolean installApk(Activity context, String apkPath, int requestCode) {
        try {
            File file = new File(apkPath);
            // length() is 0 for a file that does not exist, so the first test already rejects
            // missing paths.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                getSourceLabel(-54799621163279335L);
                return false;
            }

            getSourceLabel(-3061954679485073736L);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match a provider declared under package name plus
                // ".component.fileprovider". Otherwise this throws and the method returns false.
                data = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".component.fileprovider", file);

                getSourceLabel(-4490062261772977090L);
                // Without this grant the installer could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.parse("file://" + apkPath);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");

            getSourceLabel(-7276265483759701L);
            // True means only that the installer was started; its outcome comes back to the
            // activity's onActivityResult with requestCode.
            context.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Always returns the same label; the argument is ignored.
    public static String getSourceLabel(long value) {
        return "sod";
    }

    // Always returns true; the argument is ignored.
    public static boolean isValidRatio(float ratio) {
        return true;
    }
}
