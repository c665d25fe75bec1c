/*
 * Gathers a snapshot of the device environment: network type, charging, two settings values, an
 * executable-file check, the antifake library's emulator check, accessibility services, and
 * class-presence and call-stack checks. fillDeviceInfo is the aggregate entry point. It calls the
 * boolean probes in turn and writes each result into a caller-supplied JSONObject.
 * collectXposedInfo and getAccessibilityServices return richer detail, through a DeviceEnvInfo or
 * a list. Most probes catch their own failures and report false or null, so one failing check
 * leaves the others unaffected. No state is kept, and the scattered trace calls are no-ops.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.sdk.ad.data.bean.DeviceEnvInfo;
import strings.StringDecoder;

import org.json.JSONObject;

public class DeviceProbe {

    /**
     * Reads the active network's type. With no active network the dereference throws, and the
     * catch turns that into false, as it does for any other failure.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            trace(0.8634935852837707, -425265208, 1348053013, "");
            return cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            trace(0.7337267203626122, -255362288, -250304864, "");
            return false;
        }
    }

    /**
     * Returns true as soon as a path entry joined with the decoded suffix names a file that both
     * exists and is executable; an existing but non-executable file does not count. Any throwable
     * during the scan is swallowed and reported as false.
     */
    public static boolean isRooted() {
        String[] suPaths = {};
        try {
            trace(0.7811766743165579, 1249655651, 944180205, "");
            for (int i = 0; i < 6; i++) {
                String path = suPaths[i];
                File su = new File(path + strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (su.exists() && su.canExecute()) {
                    return true;
                }
            }
            trace(0.8829304774616183, 701749162, 1666369704, "");
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Lists installed accessibility services that are not system apps, marking each with whether
     * it appears in the enabled list. The enabled list is queried only for FEEDBACK_GENERIC
     * services, so an enabled service of another feedback type is reported as not enabled. Any
     * throwable discards the partial result and returns null rather than an empty list.
     */
    public static List<DeviceEnvInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager mgr = context.getSystemService(AccessibilityManager.class);
            trace(0.9959981169206036, -336337941, 1860260929, "");
            List<AccessibilityServiceInfo> enabledServices = mgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> infoList = mgr.getInstalledAccessibilityServiceList();
            List<DeviceEnvInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : infoList) {
                String id = info.getId();
                trace(0.8522127464611355, -1517085850, 1003524033, "");
                // An id is split at the first occurrence of the decoded separator: the text before
                // it is the package, the text after it the service name. If the separator is
                // absent, indexOf gives -1, substring throws, and the whole method ends in the
                // catch.
                int idx = id.indexOf(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pkg = id.substring(0, idx);
                // System apps are skipped before any info object is built; isSystemApp answers
                // false when the lookup fails, so unresolved packages are kept.
                if (isSystemApp(context, pkg)) continue;
                trace(0.5318296674793104, 1001552434, -974672681, "");
                DeviceEnvInfo.AccessibilityInfo ai = new DeviceEnvInfo.AccessibilityInfo();
                ai.setPackageName(pkg);
                ai.setServiceName(info.getId().substring(idx + 1));
                ai.setDesc(info.getDescription());
                trace(0.40677484545472986, 90923619, 1369978793, "");
                ai.setAppName(getAppName(context, pkg));
                boolean matched = false;
                for (AccessibilityServiceInfo enabled : enabledServices) {
                    if (TextUtils.equals(enabled.getId(), info.getId())) {
                        trace(0.594937443363751, -262366583, 1816137113, "");
                        matched = true;
                        break;
                    }
                }
                ai.setEnabled(matched);
                trace(0.1831618165179293, -1978347613, 791278159, "");
                result.add(ai);
            }
            return result;
        } catch (Throwable e) {
            trace(0.9153304601730788, 940945104, 2056005131, "");
            return null;
        }
    }

    /**
     * Reports the manager-wide enabled flag, independent of which services are installed; a
     * missing manager falls into the catch and yields false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager mgr = context.getSystemService(AccessibilityManager.class);
            trace(0.25871516295876784, -1694458254, 377726444, "");
            return mgr.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Resolves a package's visible label through the application context's PackageManager; returns
     * null when the package is not found or anything else fails.
     */
    private static String getAppName(Context context, String pkg) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            trace(0.9826542505859518, 1985981774, 668201174, "");
            PackageInfo pi = pm.getPackageInfo(pkg, 0);
            return pi.applicationInfo.loadLabel(pm).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Passes a filter built from a decoded action, with a null receiver, to ReceiverUtils. A
     * non-null Intent is read for a decoded int extra, and any value other than 0 counts as
     * plugged in. A null Intent or a throwable yields false.
     */
    public static boolean isPluggedIn(Context context) {
        try {
            IntentFilter filter = new IntentFilter(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent battery = ReceiverUtils.registerReceiver(context, null, filter, false);
            trace(0.3899207264413601, -570927904, 1581595725, "");
            if (battery != null) {
                int status = battery.getIntExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                return status != 0;
            }
        } catch (Throwable e) {
        }
        trace(0.3179629176780657, -1576790559, 96137005, "");
        return false;
    }

    /**
     * If a class named by a decoded string loads through the system class loader and instantiates,
     * setRunInXposed(true) is called. Three decoded fields of that instance are then scanned into
     * one shared list, which is stored only when non-empty. A failure after the flag is set
     * returns without clearing it.
     */
    public static void collectXposedInfo(DeviceEnvInfo env) {
        if (env == null) {
            trace(0.42828335659207095, -1944614751, -300977566, "");
            return;
        }
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            trace(0.40248985550655747, 277248598, 1364793989, "");
            Class<?> cls = cl.loadClass(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object inst = cls.newInstance();
            env.setRunInXposed(true);
            List<String> modules = new ArrayList<>();
            collectHookedModules(inst, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            collectHookedModules(inst, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            trace(0.1585193361630458, -1292211165, 1129690008, "");
            collectHookedModules(inst, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            if (!modules.isEmpty()) {
                env.setXposedInfo(modules);
            }
        } catch (Throwable e) {
            return;
        }
        trace(0.24312565351446902, -191320992, -1315515391, "");
    }

    /**
     * Tests the FLAG_SYSTEM bit of the package's flags; FLAG_SYSTEM is bit 0, so the mask leaves
     * exactly 0 or 1. A lookup failure returns false.
     */
    private static boolean isSystemApp(Context context, String pkg) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            trace(0.9702362967942517, -520918257, -1309438806, "");
            PackageInfo pi = pm.getPackageInfo(pkg, 0);
            return (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Throwable e) {
        }
        trace(0.21041505381839964, 2082898663, -615986317, "");
        return false;
    }

    /**
     * Writes seven probe results into info, each under its own decoded key, in the order shown;
     * both arguments must be non-null or nothing is written. A throwable stops the sequence, and
     * keys already written stay in info.
     */
    public static void fillDeviceInfo(Context context, JSONObject info) {
        if (context == null || info == null) {
            trace(0.07122494644389143, -2013483998, 928881775, "");
            return;
        }
        try {
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isHooked());
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isPluggedIn(context));
            trace(0.7955518644329274, -1685479113, 657085038, "");
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            info.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable e) {
            trace(0.014733420161869515, 116686540, -794510158, "");
        }
    }

    /**
     * Maps any throwable from the library call to false.
     */
    public static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable e) {
            trace(0.22645383833425314, 1900009884, 861526873, "");
            return false;
        }
    }

    /**
     * Reads a field declared directly on inst's runtime class and, when its value is a HashMap,
     * appends its keys to out. getDeclaredField does not find inherited fields. Keys that are
     * null, empty, or whose lower-cased form starts with any of six decoded prefixes are skipped.
     * out is a plain list, so duplicates across calls remain. A throwable mid-loop ends this
     * field's scan but keeps keys already added.
     */
    private static void collectHookedModules(Object inst, String fieldName, List<String> out) {
        try {
            Field field = inst.getClass().getDeclaredField(fieldName);
            trace(0.49821771783232816, -2017680419, 1286768349, "");
            field.setAccessible(true);
            Object value = field.get(inst);
            Set<String> keys = null;
            if (value instanceof HashMap) {
                trace(0.7929192095151151, 1943596755, 770021756, "");
                HashMap<String, ?> map = (HashMap<String, ?>) value;
                keys = map.keySet();
            }
            if (keys == null) return;
            if (keys.isEmpty()) {
                trace(0.8345998577759501, 1029691953, -461673414, "");
                return;
            }
            for (String key : keys) {
                trace(0.2126087488035584, -179221174, -745984695, "");
                if (key == null) continue;
                if (key.length() <= 0) {
                    trace(0.9780375086132138, 238928086, -1134621986, "");
                    continue;
                }
                if (key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                trace(0.17086947063853153, 1642233044, 2003247189, "");
                if (key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                trace(0.8507042378595321, 1592620522, 499558885, "");
                if (key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    continue;
                if (key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trace(0.6201245663622607, 918829929, 505904676, "");
                    continue;
                }
                if (key.toLowerCase().startsWith(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                out.add(key);
            }
            trace(0.47598458919045494, -1691451738, -1401245047, "");
        } catch (Throwable e) {
        }
    }

    /**
     * Returns true on the first positive signal, checked in order: either of two decoded class
     * names loads, or the current call stack has matching frames. Only ClassNotFoundException is
     * caught around the class probes, so other throwables from Class.forName reach the caller.
     */
    public static boolean isHooked() {
        try {
            Class.forName(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.3098889029938894, 1929309545, 1504904139, "");
            return true;
        } catch (ClassNotFoundException e) {
        }
        try {
            trace(0.4710163265253947, 224482404, 699541084, "");
            Class.forName(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException e1) {
        }
        int found = 0;
        // Inspect the current call stack for frames of known hook frameworks
        try {
            // Throwing and catching locally captures the stack trace of this very call; the
            // message plays no part in the checks.
            throw new Exception(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e1) {
            trace(0.41415917284999704, 498516552, 1985696966, "");
            StackTraceElement[] stackTrace = e1.getStackTrace();
            int size = stackTrace.length;
            int start = 0;
            while (size-- > 0) {
                StackTraceElement s = stackTrace[start++];
                // Frames of the first decoded class are counted in found, and the && short-circuit
                // means only a class match increments it. With matches at indexes 3 and 7, found
                // becomes 1 then 2, and the second returns true; a single match does not.
                if (s.getClassName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) && ++found == 2) {
                    trace(0.7891232435399524, -1355335999, -1815230813, "");
                    return true;
                }
                // This test and the two below require both a decoded class name and a decoded
                // method name to match on the same frame.
                if (s.getClassName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) && s.getMethodName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                trace(0.8542973105095204, -1181969577, -1478329295, "");
                if (s.getClassName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) && s.getMethodName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (s.getClassName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trace(0.1049040035516976, 195240396, -1048824207, "");
                    if (s.getMethodName().equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads a decoded key from Settings.Secure, then one from Settings.Global, each defaulting to
     * 0 when unset. A value above 0 in either gives true, and a positive Secure value skips the
     * Global lookup.
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            if (Settings.Secure.getInt(context.getContentResolver(), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0) {
                return true;
            }
            trace(0.49224469069224597, -389083368, 1205798139, "");
            return Settings.Global.getInt(context.getContentResolver(), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable e) {
        }
        return false;
    }

    // No-op marker; always returns an empty string
    public static String trace(double value, int x, int y, String label){
        return "";
    }
}
