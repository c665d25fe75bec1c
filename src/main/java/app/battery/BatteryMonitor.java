/*
 * Listens for battery broadcasts, merges each intent into one kept BatteryInfo snapshot and
 * notifies listeners only when something changed. register must run first: it fetches the
 * BatteryManager, builds PowerProfile by reflection, registers the receiver and feeds the sticky
 * intent through dispatchIntent. Each dispatch runs parseIntent, then mergeInfo against the kept
 * snapshot, then estimatePower, which fills capacity and current from PowerProfile figures when
 * they are missing. The reflection helpers return 0 or null on failure, so without PowerProfile
 * the estimates are simply zero.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * @描述 电池管理类
 */
public class BatteryMonitor {

    /**
     * dispatchIntent iterates this list while holding its lock, so other code changing it should
     * lock the same list; a listener changing it inside its callback makes the iteration throw
     * ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners;

    /**
     * Null until the first successful dispatch; after that mergeInfo updates this object in place,
     * so listeners receive the same instance each time.
     */
    private BatteryInfo batteryInfo ;
    private static final String TAG ="QfqBatteryManager";
    private BatteryManager batteryManager;
    // 定义广播接收者
    private  QfqBatteryReceiver receiver;
    private final IntentFilter intentFilter;

    private  Object powerProfile;
    // getAveragePower(String) 方法
    private  Method averagePowerMethod;

    public BatteryMonitor() {
        listeners = new ArrayList<>();
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * 合并电池状态
     * @return 有变化时返回合并后的对象，否则为null
     */
    private BatteryInfo mergeInfo(BatteryInfo info, BatteryInfo last) {
        // The first snapshot is taken as is; later ones copy changed fields into last and return
        // it, or return null when nothing differs.
        if (info == null) return null;
        if (last == null) return info;
        boolean hasUpdate = false;
        // Status is compared first so a connect or disconnect event, which carries nothing else,
        // can return right after it.
        if (last.getStatus() != info.getStatus()) {
            last.setStatus(info.getStatus());
            hasUpdate = true;
        }
        // 连接上/断开不获取其他信息
        if (info.getStatus() == BatteryInfo.STATUS_CONNECTED
                || info.getStatus() == BatteryInfo.STATUS_DISCONNECTED)
            return hasUpdate ? last : null;

        // 剩余电量
        if (batteryManager != null) info.setChargeCounter(batteryManager.getIntProperty(1));
        // 健康程度
        if (last.getHealth() != info.getHealth()) {
            last.setHealth(info.getHealth());
            hasUpdate = true;
        }
        // 温度
        if (last.getTemperature() != info.getTemperature()) {
            last.setTemperature(info.getTemperature());
            hasUpdate = true;
        }
        // 电压
        if (last.getVoltage() != info.getVoltage()) {
            last.setVoltage(info.getVoltage());
            hasUpdate = true;
        }
        // 电池技术
        String tech = info.getTechnology();
        // An empty or missing technology extra keeps the previous value instead of clearing it.
        if (!TextUtils.isEmpty(tech) && !tech.equals(last.getTechnology())) {
            last.setTechnology(tech);
            hasUpdate = true;
        }
        // 电池电量
        if (last.getLevelPercent() != info.getLevelPercent()) {
            last.setLevelPercent(info.getLevelPercent());
            hasUpdate = true;
        }
        // 电池余量
        if (info.getChargeCounter() != last.getChargeCounter()) {
            last.setChargeCounter(info.getChargeCounter());
            hasUpdate = true;
        }
        // 更新功率
        double origPower = last.getPower();
        // Current is replaced only outside 90%–110% of the old value, e.g. old 200 keeps 200 for
        // 185 but takes 170. parseIntent never sets power, so info holds 0 here; once last holds a
        // positive estimate this stores 0, marks an update, and estimatePower recomputes it.
        if (info.getStatus() != last.getStatus()
                || info.getPower() < origPower * 0.9
                || info.getPower() > origPower * 1.1) {
            last.setPower(info.getPower());
            hasUpdate = true;
        }
        // Capacity is never merged, so last keeps whatever estimatePower stored.
        return hasUpdate ? last : null;
    }

    /**
     * 读取电池容量
     * @return 容量(mAh)，<=0读取错误
     */
    private int readBatteryCapacity() {
        // Truncates the reflected Double, e.g. 3999.9 gives 3999; any reflection or unboxing
        // failure gives 0.
        if (powerProfile == null)
            return 0;
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) (double) (Double) method.invoke(powerProfile);
        }
        catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * CPU活动状态电流(mA)，>0成功
     */
    private double getCpuActiveCurrent() {
        // Only a 0 result falls back to the power map, taking element 0 of the first key starting
        // with "cpu.active"; with several such keys the map's iteration order decides.
        double ret = getAveragePower("cpu.active");
        if (ret != 0) return ret;
        if (powerProfile == null) return 0;
        Class<?> clazz = powerProfile.getClass();
        Map<String,Double[]> map = readPowerMap(powerProfile, clazz);
        if (map == null) return 0;
        String target = null;
        for (String key : map.keySet()) {
            if (key.startsWith("cpu.active")) {
                target = key;
                break;
            }
        }
        if (TextUtils.isEmpty(target))
            return 0;
        Double[] array = map.get(target);
        return array != null ? array[0] : 0;
    }

    /**
     * 通过反射读取 PowerProfile 的功耗表
     * @return 读取失败时为null
     */
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> clazz) {
        Field field = null;
        try {
            // sPowerArrayMap is tried only when this lookup fails; both failing returns null.
            field = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (field == null)
            return null;
        // The cast below is unchecked, so a value type other than Double[] fails only when an
        // element is read.
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 获取平均电池
     * @return <=0读取错误
     */
    private double getAveragePower(String type) {
        if (powerProfile == null || averagePowerMethod == null) return 0;
        try {
            // Any exception, including unboxing a null result, is printed and gives 0.
            return (double) averagePowerMethod.invoke(powerProfile, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private BatteryInfo parseIntent(Intent intent) {
        if(intent == null) return null ;
        BatteryInfo batteryInfo = new BatteryInfo();
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.STATUS_CONNECTED);
        }
        else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.STATUS_DISCONNECTED);
        }
        else {
            // 状态
            batteryInfo.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
            // 健康度
            batteryInfo.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
            // 温度
            batteryInfo.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
            // 电压
            batteryInfo.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
            // 电量百分比
            float percent = (float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100.0f;
            // level is cast to float before dividing, e.g. 45 of 100 gives 45.0; both extras
            // missing gives -1/-1*100 = 100.0, and a scale of 0 yields infinity or NaN, not an
            // exception.
            batteryInfo.setLevelPercent(percent);
            // 电池技术
            batteryInfo.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        }
       return batteryInfo ;
    }

    private void estimatePower(BatteryInfo batteryInfo) {
        // The first snapshot always qualifies because capacity starts at -1; when PowerProfile is
        // unavailable both stay 0 and the estimate reruns on every dispatch.
        if (batteryInfo == null) return;
        // 缺少容量或功率时，用 PowerProfile 的功耗估算
        if (batteryInfo.getCapacity() <= 0 || batteryInfo.getPower() <= 0) {
            // 容量
            batteryInfo.setCapacity(readBatteryCapacity());
            // cpu
            double power = getCpuActiveCurrent();
            // 屏幕
            power += getAveragePower("screen.on");
            // wifi
            power += getAveragePower("wifi.on");
            // 蓝牙
            power += getAveragePower("bluetooth.on");
            // The sum is truncated, e.g. 120.5 + 80.3 + 3.1 + 0.2 = 204.1 stores 204.
            batteryInfo.setPower((int) power);
        }

    }

    public void register(Context context) {
        if (context == null) return;
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            // A failure here leaves powerProfile or averagePowerMethod null, which makes the
            // estimates 0 without stopping registration.
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = clazz.getMethod("getAveragePower", String.class);
        } catch (Exception ignored) {
        }
        if (receiver ==null){
            receiver  = new QfqBatteryReceiver();// 声明广播接的功能
        }
        // 注册广播  电池信息
        try {
            // RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the two-argument
            // overload. The returned sticky intent may be null, which dispatchIntent ignores.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// Android 13+
                Intent stickyIntent = context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                // 立即读取当前电池信息
                dispatchIntent(stickyIntent);
            } else {
                Intent stickyIntent = context.getApplicationContext().registerReceiver(receiver, intentFilter);
                // 立即读取当前电池信息
                dispatchIntent(stickyIntent);
            }
        } catch (Exception e){
            Log.e(TAG, "注册电池广播失败:"+e.getMessage()) ;
        }

    }
    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }
    // 解析数据并更新
        public void dispatchIntent(Intent intent) { //需要对外公开
        // A null intent or an unchanged snapshot makes mergeInfo return null, so listeners hear
        // nothing.
        BatteryInfo info = mergeInfo(parseIntent(intent), batteryInfo);
        if (info == null) return;
        batteryInfo = info;
        // 估算功率
        estimatePower(batteryInfo);
        synchronized (listeners) {
            for (BatteryListener listener : listeners)
                listener.onBatteryChanged(batteryInfo);
        }
    }

    // 固定返回值，不做任何事
    public static double fixedValue(float value, int code) {
        return 0.8021098434581511;
    }

    }
