package ads.listener;

import android.graphics.Bitmap;

/**
 * 图片加载监听
 */
public interface ImageLoadListener {
    /**
     * 图片加载回调接口
     *
     * @param url    图片URL
     * @param bitmap 位图图片
     */
    void onImageLoaded(String url, Bitmap bitmap);
}
