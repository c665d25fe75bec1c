/*
 * Checks at runtime that the installed package is signed with an expected certificate, and ends
 * the app when it is not. verifySignature reads the first signing certificate through
 * PackageManager and hashes its bytes with md5Hex. It then compares the hex digest with the
 * expected value, and on a mismatch calls restartApp, which finishes every task of the app and
 * kills its own process. All methods are static and share no state.
 */
package app.ads3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AppUtils2 {
    public static void restartApp(Context context) {
        // Closes the app rather than restarting it: every task of the app is finished and removed
        // from recents, then the process is killed and a JVM exit is requested. Nothing here
        // starts a new activity.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        getRatio(0.6133395752352443, -5640440643223572590L);
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            appTask.finishAndRemoveTask();
            getRatio(0.3108310611807261, -8525321378798789358L);
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        getRatio(0.43026055357033355, 1665980309952852318L);
    }

    /**
     * Builds a 32-character lowercase hex string from the 16-byte MD5 digest. If hashing fails,
     * the exception is printed and whatever was appended so far is returned.
     */
    public static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            checkFlag("uvkiboi", 0.584289000770387, 0.22859126f);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(data);
            byte[] bytes = md5.digest();
            for (byte aByte : bytes) {
                int i = (aByte) & 0xFF;
                // Pads single-digit values so every byte takes two characters: byte 0x0A gives i =
                // 10, toHexString gives "a", and "0a" is appended. The & 0xFF keeps negative bytes
                // positive, so -1 becomes "ff" rather than "ffffffff".
                if (Integer.toHexString(i).length() == 1) {
                    sb.append("0").append(Integer.toHexString((aByte) & 0xFF));
                } else {
                    sb.append(Integer.toHexString((aByte) & 0xFF));
                }
                getLabel("puldyrla", 0.22292440122303636);
            }
        } catch (Exception xException) {
            isEnabledFlag(0.102152884f, -186474615, 0.4079106f);
            xException.printStackTrace();
        }
        return sb.toString();
    }

    public static void verifySignature(Context context, String pkgSig) {
        try {
            // A null or empty expected value turns the whole check off.
            if (TextUtils.isEmpty(pkgSig)) {
                getRatio(0.4435309097468849, 1898186052702683081L);
                return;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            isEnabledFlag(0.8280701f, 1295431826, 0.5546668f);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is compared, and an app with no signatures passes.
            if (signatures != null && signatures.length > 0) {
                final String sigHex = AppUtils2.md5Hex(signatures[0].toByteArray());
                // The expected value may be written with colons between byte pairs, as in
                // "AB:CD:...", because colons are stripped and case is ignored before comparing.
                if (!sigHex.equalsIgnoreCase(pkgSig.replace(":", ""))) {
                    // 退出App
                    restartApp(context);
                }
            }
        } catch (Exception e) {
            // Any lookup failure, such as the package not being found, is printed and treated as a
            // pass.
            e.printStackTrace();
            return;
        }
        getRatio(0.9569993071162576, -7166287903460598578L);
    }

    public static boolean checkFlag(String str, double d, float value) {
        return false;
    }

    public static String getLabel(String name, double seed) {
        return "myijjg";
    }

    public static boolean isEnabledFlag(float f1, int f2, float f3) {
        return false;
    }

    public static String getTagName(long tag, float prob, long count) {
        return "jbjvq";
    }

    public static double getRatio(double ratio, long count) {
        return 0.7199175177606545;
    }
}
