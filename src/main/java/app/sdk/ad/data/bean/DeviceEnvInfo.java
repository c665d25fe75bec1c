/*
 * Carries a snapshot of the device environment for other code to fill through setters and read
 * back. It covers root, hook, simulator, VPN, charging, Wi-Fi, USB debugging and accessibility
 * flags, the OS version, md5 and opt strings, a list of accessibility services and a list of
 * xposed entries. Each setter only assigns its field, and the static helpers some setters call
 * return fixed values or nothing, so setters can run in any order. Fields start at Java defaults
 * (false, 0, null), so readers must expect null strings and null lists until the matching setter
 * runs.
 */
package app.sdk.ad.data.bean;

import java.util.List;

public class DeviceEnvInfo {
    private  boolean isRoot ;
    private  boolean isAccessibility;

    private  boolean isHook;
    private String md5;
    private  boolean isVpn;
    private  boolean isCharging;
    private  boolean isWifi;
    private  boolean isUsbDebug;
    private String opt;
    private  boolean isSimulator;
    private  int osVersion ;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so later changes to the list by either side show through both.
     */
    private  List<AccessibilityInfo> accessibilityServices;
    private List<String> xposedInfo;
    private  boolean runInXposed;

    public boolean isHook() {
        return isHook;
    }

    public static void resetEnvState() {
    }

    public void setHook(boolean hook) {
        trackFlagChange(6083258301850465656L);
        isHook = hook;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        recordListChange(1311870042668183205L, -322292245);
        this.md5 = md5;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        trackFlagChange(-7576255804695476215L);
        isSimulator = simulator;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        recordOptionUpdate(-6908209366362766964L);
        this.runInXposed = runInXposed;
    }

    /**
     * Returns null until setAccessibilityServices has been called.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        recordListChange(-4455129296839382007L, 118282296);
        this.accessibilityServices = accessibilityServices;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        recordListChange(1742753297475828297L, 1161786320);
        this.xposedInfo = xposedInfo;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }



    /**
     * Returns the same constant for every argument; setMd5 and the two list setters ignore the
     * result.
     */
    public static int recordListChange(long value, int count) {
        return -1597895177;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        chargingStateTag(-1516315875315511083L);
        isCharging = charging;
    }

    /**
     * Returns a fixed tag whatever the argument; setCharging discards it.
     */
    public static String chargingStateTag(long value) {
        return "sbxvyamn";
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        trackFlagChange(3972834553003695891L);
        isWifi = wifi;
    }

    /**
     * Returns one constant on each call; the hook, simulator and Wi-Fi setters discard it.
     */
    public static int trackFlagChange(long value) {
        return -1669723617;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        recordOptionUpdate(-367695019540937984L);
        this.opt = opt;
    }

    /**
     * Returns a fixed value; the runInXposed, opt, osVersion and root setters call it and ignore
     * the result.
     */
    public static int recordOptionUpdate(long value) {
        return 13016999;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        recordOptionUpdate(5881195066443320095L );
        this.osVersion = osVersion;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        recordOptionUpdate(-3549959112171943151L);
        isRoot = root;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    /**
     * Describes one accessibility service entry: the owning app's name and package, the service
     * name, whether it is enabled and a free-text description. Instances are what
     * accessibilityServices holds. Its static helpers return constants, and its setters ignore
     * them.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public static int encodeEnabledFlag(boolean value) {
            return -1052867483;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public static long trackPackageChange(float value, boolean flag) {
            return 5473231797286206L;
        }

        public void setPackageName(String packageName) {
            trackPackageChange(0.9971654F, false);
            this.packageName = packageName;
        }

        public static String serviceLabelTag(float value) {
            return "mda";
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            serviceLabelTag(0.34608728F);
            this.serviceName = serviceName;
        }

        public static void notifyEnabledChanged() {
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        /**
         * notifyEnabledChanged has an empty body, so this setter's only effect is the assignment.
         */
        public void setEnabled(boolean enabled) {
            notifyEnabledChanged();
            isEnabled = enabled;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
