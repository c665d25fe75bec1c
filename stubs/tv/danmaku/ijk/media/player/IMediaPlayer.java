// Stand-in for tv.danmaku.ijk.media.player.IMediaPlayer of ijkplayer (native, not served): the
// player type and the listener types through which the stand-in IjkMediaPlayer reports.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

/**
 * Unlike ijkplayer's, declares only setDisplay, with no playback methods or completion listener.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;

    void setDisplay(SurfaceHolder holder);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
