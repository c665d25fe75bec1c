package ads.listener;

import com.vivo.mobilead.model.a_2;

/**
 * Two progress callbacks share one signature shape; onRangeFinish carries no data.
 */
public interface RangeListener {

    /**
     * view可视完成
     *
     * @param position     目标主体
     * @param mMaxProgress 进度值
     * @param mTotal       计数值
     * @param mTimestamp   时间戳
     * @param mADData      广告数据
     */
    void onRangeChanged(int position, int mMaxProgress, int mTotal, int mTimestamp, a_2.b mADData);

    /**
     * view可视完成
     */
    void onRangeUpdated(int position, int current, int total, int mTimestamp, a_2.b mADData);

    /**
     * 可视度完成
     */
    void onRangeFinish();

}
