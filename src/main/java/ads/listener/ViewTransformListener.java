package ads.listener;

import android.view.View;

import com.vivo.mobilead.model.a_2;

/**
 * view大小/位置变化事件监听器
 */
public interface ViewTransformListener {

    /**
     * @param areaView   对应View
     * @param mTransformX      x轨迹
     * @param mTransformY      y轨迹
     * @param mTranslationX    x位移
     * @param mTranslationY    y位移
     * @param adTag     广告数据
     */
    void onViewTransform(View areaView, float mTransformX, float mTransformY, float mTranslationX, float mTranslationY, a_2.b adTag);

}
