/*
 * Static entry points that forward app key, channel, timeout, logging and context settings to the
 * DeviceManager singleton or to TimeoutConfig. The identifier lookups pass straight through to c.
 */
package com.ut.device;

import android.content.Context;

import com.ta.utdid2.device.c;

import device.DeviceManager;

import config.TimeoutConfig;

/**
 * @Package com.ut.device
 * @FileName UTDevice
 */
public class UTDevice {

    public static void b(String key) {
        DeviceManager.getInstance().setAppKey(key);
    }

    public static void a(String channel) {
        DeviceManager.getInstance().setAppChannel(channel);
    }

    public static void a(long ms) {
        TimeoutConfig.setTimeout(ms);
    }


    public static String getUtdid(Context context) {
        return c.a(context);
    }

    @Deprecated
    public static String a(Context context) {
        return c.b(context);
    }

    @Deprecated
    public static void a(boolean enabled) {
        DeviceManager.getInstance().setLogEnabled(enabled);
    }

    @Deprecated
    public static void a(Context context, boolean enabled) {
        // A null context is ignored entirely; neither the context nor the enabled flag is applied.
        if (context != null) {
            DeviceManager.getInstance().setContext(context);
            DeviceManager.getInstance().setEnabled(enabled);
        }
    }

    /**
     * Returns a constant and ignores all three arguments.
     */
    @Deprecated
    public static String a(String token, String mobile, Context context) {
        return "";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    @Deprecated
    public static void a(String controlName, String controlParam,
                                       Context context, a_2 task) {
    }
}
