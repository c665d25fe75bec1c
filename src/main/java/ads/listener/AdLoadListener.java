package ads.listener;

import com.vivo.ad.model.b;

import java.util.List;

import annotation.NonNullAnnotation;
import model.AdInfo;

/**
 * 广告加载监听器
 */
public interface AdLoadListener {

    /**
     * 广告加载事件回调
     *
     * @param ad 广告
     */
    void onAdLoaded(@NonNullAnnotation AdInfo ad);

    /**
     * 广告列表加载事件回调
     *
     * @param ads 广告集合
     */
    void onAdListLoaded(@NonNullAnnotation List<b> ads, long rt);
}
