package ads.listener;

import android.view.View;

import com.vivo.mobilead.model.a_2;

/**
 * view大小/位置变化事件监听器
 */
public interface ViewLayoutListener {

    /**
     * @param ads        广告关联view
     * @param top        距离顶部的高度
     * @param left       距离最左的宽度
     * @param height     当前宽高
     * @param to         距离最顶端高度，在左端宽度
     * @param landScreen 是否为横板
     * @param mADData    广告数据
     */
    void onViewLayout(View ads, int top, int left, int height, int width, int to, boolean landScreen, a_2.b mADData);

}
