/*
 * Abstract VideoAdListener with empty bodies for optional callbacks, so subclasses override only
 * the events they need. The onVideo and onPlayError methods come from VideoPlayListener's
 * hierarchy. Seven methods stay abstract: onAdSkip, onAdError, onAdLoad, onAdShow, onAdExpose,
 * onAdStart and onAdClose.
 */
package ads.listener;

import com.vivo.mobilead.model.a_2;

/**
 * 适配器
 */
public abstract class VideoAdAdapter implements VideoAdListener {
    @Override
    public void onAdComplete() {

    }

    @Override
    public void onAdReward() {

    }

    @Override
    public void onVideoEvent(int code) {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoProgress(long o_id, long seg) {

    }

    /**
     * Playback errors are ignored unless a subclass overrides this.
     */
    @Override
    public void onPlayError(int errorCode, int needSkip, String pkgName) {

    }

    @Override
    public void onVideoClick() {

    }

    @Override
    public void onAdPause(int i_playTime, int i_playDuration, a_2.b adTag) {

    }

    @Override
    public void onAdResume(int i_playTime, int i_playDuration, a_2.b adTag) {

    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onAdTouchDown(int i_touchId, int i_touchTime, double i_touchX, double i_touchY, a_2.b adTag) {

    }

    @Override
    public void onAdTouchUp(int i_touchId, int i_touchTime, double i_touchX, double i_touchY, a_2.b adTag) {

    }

}
