package ads.listener;

import android.view.View;

import com.vivo.mobilead.model.a_2;

/**
 * view点击事件监听器
 */
public interface ViewClickListener {
    /**
     * @param ads     响应view
     * @param top     距离顶部高度
     * @param left    距离顶部宽度
     * @param mADData 广告数据
     */
    void onViewClicked(View ads, int top, int left, a_2.b mADData);

}
