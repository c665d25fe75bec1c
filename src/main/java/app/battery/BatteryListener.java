package app.battery;

/**
 * 电池状态回调
 */
public interface BatteryListener  {
    /**
     * 电池状态发生变化
     */
    void onBatteryChanged(BatteryInfo bi);
}
