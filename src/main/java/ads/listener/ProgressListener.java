package ads.listener;

import com.vivo.mobilead.model.a_2;

/**
 * 广告进度刷新事件回调
 */
public interface ProgressListener {
    /**
     * @param mProgress   进度
     * @param mTotal      进度总量
     * @param mTimestamp  时间戳
     * @param adData 广告数据
     */
    void onAdProgress(int mProgress, int mTotal, int mTimestamp, a_2.b adData);
}
