/*
 * Ad-level video events layered on VideoPlayListener. They cover argument-free lifecycle
 * callbacks, play time and duration on start, pause and resume, and touch down and up coordinates.
 * The timed and touch events carry the a_2.b tag.
 */
package ads.listener;

import com.vivo.mobilead.model.a_2;

import video.VideoPlayListener;

/**
 * 视频广告事件监听器
 */
public interface VideoAdListener extends VideoPlayListener {

    void onAdSkip();

    void onAdComplete();

    void onAdError();

    void onAdLoad();

    void onAdShow();

    void onAdReward();

    void onAdExpose();

    void onAdStart(int i_playTime, int i_playDuration, a_2.b adTag);

    void onAdPause(int i_playTime, int i_playDuration, a_2.b adTag);

    void onAdResume(int i_playTime, int i_playDuration, a_2.b adTag);

    void onAdClose();

    void onAdTouchDown(int i_touchId, int i_touchTime, double i_touchX, double i_touchY, a_2.b adTag);

    void onAdTouchUp(int i_touchId, int i_touchTime, double i_touchX, double i_touchY, a_2.b adTag);
}
