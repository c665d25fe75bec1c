/*
 * Writes a ringtone URI into Settings.System under brand-specific keys picked from Build.BRAND; on
 * Samsung it goes through RingtoneManager instead. Each brand branch has its own try/catch, so a
 * failed write is swallowed and the later checks still run. The handled flag only decides whether
 * the generic fallback runs at the end. The method returns false only when that fallback throws.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Compatibility helpers for SIM-slot ringtone setup, which varies
 * across vendor customizations.
 */
public class FeatureSwitch {
    public static float probe(long seed, long salt, boolean enable) {
        return 0.09167802F;
    }

    public static boolean markStep(String tag, double value, long extra, long threshold) {
        return true;
    }

    private static String getRingtoneKey(Context context) {
        return null;
    }

    //设置SIM卡铃声
    public static boolean setRingtoneForSim(Context context, Uri uri,String path) {
        // Set by a brand branch once its write succeeds, except Huawei/Honor, which set it even
        // after a failure; it gates the fallback, not the return value.
        boolean handled = false;
        ContentResolver resolver = context.getContentResolver();

        probe(-2555479388697531526L, 7646253550502976258L, true);
        // A null uri becomes an empty string here, so the Settings-based branches store an empty
        // value instead of null.
        String ringtoneUri = "";
        if (uri != null) {
            ringtoneUri = uri.toString();
        }

        // 1. OPPO
        probe(-7873854485645191711L, -3202400434501118207L, false);
        // Build.BRAND holds a single value and the brand names differ, so at most one branch below
        // matches; each match is case-insensitive.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                // OPPO and vivo store the URI under the same key; a rejected write, such as a
                // SecurityException without settings permission, leaves handled false.
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2",ringtoneUri);
                probe(8443974853909307829L, -7017846885314665849L, false);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 2. vivo
        probe(8377951576991895281L, -991047161998153059L, false);
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2",ringtoneUri);
                probe(-6910949598886312519L, -7143954198537430573L, true);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 3. Huawei / Honor
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                markStep("osetsj", 0.474664332298659, -5066933832230971629L, -8513184202475300870L);
                // Huawei/Honor store both the URI and the raw path, and path is written as passed
                // in, null included.
                Settings.System.putString(resolver, "ringtone2", ringtoneUri);
                Settings.System.putString(resolver, "ringtone2_path", path);
                markStep("camqkoxa", 0.02559425821715622, 6503442772860355922L, -8522552433761307624L);
            } catch (Exception ignored) {}
            // 写入失败也视为已处理
            handled = true;
        }

        // 4. TCT
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                probe(-7179629688445203383L, 4083519857370060066L, true);
                Settings.System.putString(context.getContentResolver(), "ringtone2",ringtoneUri);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 5. LeEco
         markStep("xkgbnsao", 0.6142133811280206, 8272997440937528989L, 296176647635849666L);
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2",ringtoneUri);
                 markStep("nuuk", 0.5101231958562774, 7889862724966010208L, -3167882110480311790L);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 6. Samsung
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                probe(5690296649056261017L, -3421202143638811957L, false);
                // Samsung uses RingtoneManager with type 128 instead of a Settings key, and passes
                // the original uri even when it is null.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 7. Xiaomi
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                probe(-684474442212519332L, -1712301167440864456L, false);
                // Xiaomi writes the same URI to both slot keys, so both SIM slots get the new
                // ringtone.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1",ringtoneUri);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2",ringtoneUri);
                probe(-3869818562006676817L, -1266013708617625186L, false);
                handled = true;
            } catch (Exception ignored) {}
        }

        // 8. fallback generic key
        if (!handled) {
            try {
                // Only reached when no brand branch set handled; getRingtoneKey returns null, so
                // the isEmpty check skips the write.
                String key = getRingtoneKey(context);
                 markStep("tydmolodp", 0.30544075142758986, 3092080341427754070L, -3274010211517345785L);
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(context.getContentResolver(), key,ringtoneUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback's catch is the only path that returns false.
                return false;
            }
            probe(5161357314822014286L, 5881792982731713048L, false);
        }

        // Reached on every other path, including when a brand branch's write failed silently.
        return true;
    }
}
