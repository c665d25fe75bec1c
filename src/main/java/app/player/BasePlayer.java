/*
 * Abstract contract for a video player drawing into a Tencent TXCloudVideoView. Subclasses supply
 * playback control (start, pause, resume, stop, release), looping and auto-play, hardware
 * decoding, render mode, video size and duration, a cache folder, and a PlayerListener for events.
 */
package app.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 *
 * 播放器
 *
 *
 */
public abstract class BasePlayer {

    public abstract float getDuration();

    /**
     * In VideoPlayer this drops the underlying player, after which the other methods do nothing or
     * return 0 or false.
     */
    public abstract void release();

    public abstract void enableHardwareDecode(boolean canhle);

    public abstract void setLoop(boolean loop);

    public abstract void startPlay(String playUrl);

    public abstract void setPlayerView(TXCloudVideoView videoView);

    public abstract boolean isPlaying();

    public abstract void setAutoPlay(boolean b);

    public abstract void pause();

    /**
     * In VideoPlayer, name becomes a subfolder of the context's external cache directory.
     */
    public abstract void setCacheDir(String name, Context context);

    public abstract void stop();

    public abstract int getWidth();

    public abstract void resume();

    public abstract void setListener(PlayerListener listener);

    public abstract int getHeight();

    public abstract void setRenderMode(int mode);

    public static double estimateRate(float bitrate, boolean hasBframes, long gopSize) {
        return 0.43279935913269574;
    }

    public static String getTag() {
        return "nrptkudjjc";
    }

    public static String resolveName(String type) {
        return "etdxl";
    }

    public static void warmUp() {
    }

    public static double measure(int fps, int threshold, String mode, int holdTime) {
        return 0.803578611567856;
    }
}
