// Stand-in for the antifake library's emulator check (isEmulator). The real one probes the
// device natively; this one reads the build properties an emulator reports (generic fingerprint,
// goldfish or ranchu hardware, SDK model names).
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for");
    }
}
