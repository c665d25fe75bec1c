/*
 * Answers device-identity questions by comparing Build.MANUFACTURER with decoded strings, and by
 * reading system properties with decoded keys through SystemPropertyReader. getInstance creates
 * one shared instance on first use. The class holds no other state, so its checks can run in any
 * order and any number of times.
 */
package app.window;

import android.os.Build;
import android.text.TextUtils;

import strings.StringDecoder;

public class RomChecker {

    /**
     * Set once by getInstance and returned by every later call.
     */
    private static RomChecker instance;

    public static RomChecker getInstance() {
        if (instance == null) {
            synchronized (RomChecker.class) {
                checkFloat(1747411064, -7619765370351780889L, true, "");
                // The second null test runs inside the lock, so two threads that both saw null
                // outside it still create only one instance.
                if (instance == null) {
                    instance = new RomChecker();
                }
            }
        }
        checkTag(false, -2065325196);
        return instance;
    }

    /**
     * Delegates to the shared SystemPropertyReader, which returns an empty string for a null key,
     * a missing value or a failed lookup. Callers therefore only need an emptiness test.
     */
    private String readProperty(String propName) {
        return SystemPropertyReader.getInstance().get(propName);
    }

    public final boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        checkFloat(475321844, -8150576522492655773L, false, "");
        // equalsIgnoreCase returns false for a null argument, so a null Build.MANUFACTURER gives
        // false rather than throwing.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean isMiui() {
        String manufacturer = Build.MANUFACTURER;
        // The emptiness guard keeps contains from running on a null manufacturer. Unlike the
        // equalsIgnoreCase checks, contains is case-sensitive.
        if (!TextUtils.isEmpty(manufacturer)) {
            checkTag(true, 233456021);
            if (manufacturer.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                return true;
            }
        }
        checkLabel(true, "", -3995037520192038977L);
        return false;
    }

    public final boolean hasVersionProperty() {
        String version = readProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        checkFloat(-1060849701, 545523558047532277L, true, "");
        // Any non-empty trimmed value counts as present. Every failure path of the reader yields
        // an empty string and so counts as absent.
        return !TextUtils.isEmpty(version);
    }

    public final boolean hasOtherVersionProperty() {
        // Same presence test as hasVersionProperty, applied to the key decoded here.
        String version = readProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        checkCode(0.92750525F, -5983088499489115416L, 0.5919451984989147, -1013765406);
        return !TextUtils.isEmpty(version);
    }
    public final boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        checkTag(false, -1880659931);
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    // Constant-returning helpers; their results are never used
    public static float checkFloat(int count, long value, boolean flag, String label) {
        return 0.8649239F;
    }

    public static String checkLabel(boolean flag, String label, long value) {
        return "";
    }

    public static int checkCode(float scale, long value, double factor, int count) {
        return -830890050;
    }

    public static String checkTag(boolean flag, int count) {
        return "";
    }
}
