/*
 * Carries a snapshot of device environment checks: boolean flags, the OS version, two string
 * values, Xposed module names and enabled accessibility services. It only stores what callers put
 * in and runs no detection itself. Flags default to false, osVersion to 0, and strings and lists
 * to null until set.
 */
package ads.config;

import java.util.List;

/**
 * 设备环境信息
 */
public class DeviceEnvInfo {
    /**
     * 是否为模拟器
     */
    private boolean isSimulator;
    /**
     * 是否具备root
     */
    private boolean isRoot;
    /**
     * 是否开启USB调试模式(adb调试)
     */
    private boolean isUsbDebug;
    /**
     * 是否处于WIFI环境
     */
    private boolean isWifi;
    /**
     * 是否处于VPN环境
     */
    private boolean isVpn;
    /**
     * 是否开启无障碍
     */
    private boolean isAccessibility;
    /**
     * 是否有在充电
     */
    private boolean isCharging;
    private boolean isHook;
    /**
     * 是否处于Xposed环境
     */
    private boolean runInXposed;
    /**
     * 版本号
     */
    private int osVersion;

    /**
     * Stored as given; no format or length check is done.
     */
    private String md5;

    /**
     * Stored as given, like md5, with no check.
     */
    private String opt;

    /**
     * 存在的Xposed模块信息
     */
    private List<String> xposedInfo;
    /**
     * 已启用无障碍列表
     */
    private List<AccessibilityInfo> accessibilityServices;


    /**
     * Returns the stored list itself, so changes through it alter this object.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * The field already starts with is, so the getter repeats its name and bean tools see the
     * property as accessibility.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Changes only the flag; accessibilityServices is not updated, so the two can disagree.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        recordEnvChange(-1048942183208425898L, 0.1405061239586951, 0.6194101716797752, 0.9368180401436734);
    }

    /**
     * Keeps the caller's list reference; null and empty are both accepted.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        recordEnvChange(-6811931693421229884L, 0.20117093563751087, 0.679362099091072, 0.22696488543594084);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        recordEnvChange(-4369448518064513131L, 0.10928940332301318, 0.49810628801766466, 0.31270205125221506);
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    /**
     * Any int is stored; no range check is done.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordEnvChange(5146630787326771376L, 0.8453299093367314, 0.09079244092386962, 0.916577868456482);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        recordEnvChange(7607657377026747308L, 0.4956287242796673, 0.691855666839443, 0.5923401231660604);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        recordEnvChange(-2169639965752631663L, 0.33197339590867814, 0.6396169501510474, 0.7711610790995537);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        recordEnvChange(-196650121876925194L, 0.8497425187103784, 0.4082709313620059, 0.19699041466407474);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        recordEnvChange(-5187420686885466808L, 0.5761645075486713, 0.36038737706632007, 0.1989626247994969);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        recordEnvChange(2794191474217051649L, 0.0770027376138036, 0.03039574881995366, 0.9158259681948198);
    }

    /**
     * Independent of runInXposed; setting one does not change the other.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordEnvChange(-2167339003327064361L, 0.9728521858826571, 0.31128033840462943, 0.4844111938921849);
    }

    public static float recordEnvChange(long timestamp, double first, double second, double third) {
        return 0.15514988F;
    }

    /**
     * Static nested, so it can be created without a DeviceEnvInfo; it describes a single service
     * by app name, package name, service name, description and enabled flag.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * Bean tools see this as the property enabled.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Stores the flag only; the parent list holding this item is not re-sorted or filtered.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            markAccessibilityChanged();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markAccessibilityChanged();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            markAccessibilityChanged();
        }

        public static float defaultAccessibilityScore() {
            return 0.38131207F;
        }

        public static boolean markAccessibilityChanged() {
            return true;
        }
    }
}
