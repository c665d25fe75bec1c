/*
 * Extends AdEventListener with media lifecycle callbacks. Display, render and bind each receive
 * the b metadata, an x, y, w, h rectangle and a boolean flag, and display and bind also carry the
 * a_2.b tag. onAdAttach reports a playback failure as an ImageException.
 */
package ads.listener;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

import event.AdEventListener;
import model.ImageException;

public interface AdStateListener extends AdEventListener {

    // 广告开始播放
    public void onAdDisplay(b metaData, int x, int y, int w, int h, boolean listener, boolean toggle, a_2.b adTag);

    // 广告渲染完成事件
    public void onAdRender(b metaData, int x, int y, int w, int h, boolean listener);

    // 广告媒体绑定事件
    public void onAdBind(b metaData, int x, int y, int w, int h, boolean listener, a_2.b adTag);

    // 广告播放出错回调
    public void onAdAttach(ImageException failed);

    // 媒体缓存完成事件
    public void onAdPrepare();

    // 媒体缓存开始
    public void onAdBufferReady();

    // 广告展示事件
    public void onAdShow();
}
