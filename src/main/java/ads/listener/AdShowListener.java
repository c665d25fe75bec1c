package ads.listener;

import com.vivo.mobilead.model.a_2;

import layout.Position;

/**
 * Exposure and click both report the slot position together with the ad tag.
 */
public interface AdShowListener {
    /**
     * 广告曝光成功回调接口
     *
     * @param position 广告点位信息
     * @param adTag    方案信息
     */
    void onAdExposed(Position position, a_2.b adTag);

    /**
     * 广告点击事件
     *
     * @param position 广告点位信息
     * @param adTag    方案信息
     */
    void onAdClicked(Position position, a_2.b adTag);
}
