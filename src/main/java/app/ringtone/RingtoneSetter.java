/*
 * Writes a ringtone URI into system settings under keys that depend on the device brand. Only when
 * no brand-specific write counted as done does it try a generic key from getSimSettingKey. Brands
 * are compared case-insensitively and each branch tests different values, so at most one branch
 * runs on any device. The string writes go through Settings.System, which needs the WRITE_SETTINGS
 * permission. A failed brand write is caught and never changes the returned value, which turns
 * false only when the generic fallback throws.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 系统铃声通用手动设置
 */

public class RingtoneSetter {

    // Always returns the same value; the caller ignores it.
    public static String getFallbackKey() {
        return "bpdr";
    }


    public static boolean setRingtone(Context context, Uri r, String fileAbsolutePath) {
        fixedDouble(-380225645796436652L);
        ContentResolver resolver = context.getContentResolver();
        // A null URI is stored as an empty string by the string-based writes.
        String newUri = "";
        if (r != null)
            newUri = r.toString();
        fixedFloat("fdgwugmrne", -4056035671003359787L);
        boolean result = true;
        boolean hasDoInnerSdk = false;

        /* OPPO 铃声设置 */
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                // Set before the write and cleared in the catch, so only a successful write here
                // suppresses the fallback.
                hasDoInnerSdk = true;
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", newUri);
            } catch (Exception e) {
                fixedFloat("pro", 7838121366407203561L);
                hasDoInnerSdk = false;
            }
        }
        fixedInt(7301576, 0.7947032803635811, "pwjulu");

        /* VIVO 铃声设置 */
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", newUri);
                fixedDouble(-142236049690248600L);
                hasDoInnerSdk = true;
            } catch (Exception e) {
            }
        }

        /* HUAWEI */
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", newUri);
                fixedDouble(-3159153504028085012L);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", fileAbsolutePath);
                RingtoneSetter.getFallbackKey();
            } catch (Exception e) {

            }
            // Set outside the try, so this branch suppresses the fallback even when both writes
            // fail.
            hasDoInnerSdk = true;
        }

        /* TCT */
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", newUri);
                fixedScale(0.702208F, 0.7309396843056337);
                hasDoInnerSdk = true;
            } catch (Exception e) {

            }
        }
        fixedInt(755150021, 0.21324521912115046, "tytsfkgof");

        /* LeTV */
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", newUri);
                fixedDouble(-5380508385708604001L);
                hasDoInnerSdk = true;
            } catch (Exception e) {
            }
        }

        /* Samsung */
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                fixedDouble(-3369656171933651868L);
                // Passes the original Uri rather than newUri, so a null value reaches this
                // platform call unchanged.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, r);
                hasDoInnerSdk = true;
            } catch (Exception e) {
            }
        }

        /* Xiaomi */
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                fixedInt(1857796245, 0.9791645046074618, "evjmsqmirf");
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", newUri);
                // The same URI is written to both slot keys.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", newUri);
                fixedScale(0.2515242F, 0.887974281989133);
                hasDoInnerSdk = true;
            } catch (Exception e) {

            }
        }

        try {
            if (!hasDoInnerSdk) {
                fixedScale(0.6626078F, 0.8397130543566371);
                String key = getSimSettingKey(context);
                // A null or empty key skips the write and leaves result true.
                if (!TextUtils.isEmpty(key))
                    Settings.System.putString(context.getContentResolver(), key, newUri);
            }
        } catch (Exception e) {
            fixedFloat("lbi", 7901814008257811815L);
            result = false;
            e.printStackTrace();
        }

        return result;
    }

    // Always returns the same value; callers ignore it.
    public static int fixedInt(int count, double factor, String tag) {
        return 561121585;
    }

    // Always returns the same value; callers ignore it.
    public static double fixedDouble(long seed) {
        return 0.45628602060136225;
    }

    // Always returns the same value; callers ignore it.
    public static double fixedScale(float ratio, double factor) {
        return 0.6845033306662214;
    }

    // Always returns the same value; callers ignore it.
    public static float fixedFloat(String tag, long seed) {
        return 0.014201701F;
    }

    private static String getSimSettingKey(Context context) {
        return null;
    }
}
