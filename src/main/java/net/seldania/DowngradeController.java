/*
 * Tracks the current congestion downgrade level as an index into DOWNGRADE_TABLE, stored in the
 * adapter's prefs under keys built from the given prefix. The constructor restores the saved index
 * only while its saved time is recent; otherwise it removes both saved keys and starts at 0.
 */
package net.seldania;

import core.BaseAdAdapter;

/**
 * 网络拥塞自动降级控制器
 */
public class DowngradeController {

    // 各降级档位的参数，首列为时长(毫秒)
    public static final long[][] DOWNGRADE_TABLE = {
            {2 * 60 * 1000,       0, 12},
            {2 * 60 * 1000,      5, 1},
            {4 * 60 * 1000,      5, 1},
            {8 * 60 * 1000,      4, 1},
            {16 * 60 * 1000,     2, 1},
    };

    public BaseAdAdapter settings;
    public long lastCheckTime;
    public int currentIndex;       // 当前在 DOWNGRADE_TABLE 中的索引
    public int retryCount;
    public int downgradeIndexBase;
    public long downgradeTime;
    public String keyPrefix;       // key前缀

    public DowngradeController(String key, BaseAdAdapter settings) {
        this.settings = settings;
        this.keyPrefix = key;
        this.currentIndex = 0;

        // 3小时（10800000毫秒）内恢复之前保存的降级档位，否则清除保存的记录
        long saved = this.settings.prefs.getLong(keyPrefix + "downgrade_time", 0);
        // A save two hours ago gives 7,200,000 < 10,800,000, so the index is restored; with no
        // saved time the default 0 makes the difference the full epoch time, so both keys are
        // cleared.
        if (System.currentTimeMillis() - saved < 3 * 60 * 60 * 1000) {
            this.currentIndex = this.settings.prefs.getInt(keyPrefix + "downgrade_index", 0);
        } else {
            this.settings.prefs.edit()
                    .remove(keyPrefix + "downgrade_time")
                    .remove(keyPrefix + "downgrade_index")
                    .apply();
        }

    }

    /**
     * 判断是否开启了网络拥塞控制
     */
    public final boolean isCongestionControlEnabled() {
        return settings.config.isCongestionControlEnable();
    }

}
