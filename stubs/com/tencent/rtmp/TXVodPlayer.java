// Stand-in for com.tencent.rtmp.TXVodPlayer of the LiteAV player SDK (native, not served). It
// plays the file or URL through android.media.MediaPlayer into the SurfaceView of the
// TXCloudVideoView it is given, and reports to its ITXVodPlayListener the events the app waits
// for: 2004 when playback begins, 2005 each second while playing (the played seconds under
// "EVT_PLAY_PROGRESS"), 2006 at the end of an unlooped video and -2301 when the video cannot be
// played. Durations are in seconds; seek takes milliseconds, as the app's caller names it.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::reportProgress;
    private MediaPlayer player;
    private boolean prepared;
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private float rate = 1f;
    private int renderMode;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player != null) {
                player.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                player.setDisplay(null);
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null) {
            playerView.getSurfaceView().getHolder().removeCallback(surfaceCallback);
        }
        playerView = view;
        if (view != null) {
            SurfaceHolder holder = view.getSurfaceView().getHolder();
            holder.addCallback(surfaceCallback);
            if (player != null && holder.getSurface() != null && holder.getSurface().isValid()) {
                player.setDisplay(holder);
            }
        }
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        if (playerView != null && player != null && prepared) {
            playerView.setVideoSize(player.getVideoWidth(), player.getVideoHeight(), mode);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    public void setRate(float rate) {
        this.rate = rate;
        if (player != null && prepared && player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
    }

    // MediaPlayer always uses the platform's decoders.
    public void enableHardwareDecode(boolean enable) {
    }

    public void startPlay(String playUrl) {
        stopPlay(false);
        player = new MediaPlayer();
        player.setLooping(loop);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playerView != null) {
                playerView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight(), renderMode);
            }
            if (autoPlay) {
                resume();
            }
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progress);
            report(2006, null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progress);
            report(-2301, null);
            return true;
        });
        if (playerView != null) {
            SurfaceHolder holder = playerView.getSurfaceView().getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                player.setDisplay(holder);
            }
        }
        try {
            player.setDataSource(context, Uri.parse(playUrl));
            player.prepareAsync();
        } catch (Exception e) {
            report(-2301, null);
        }
    }

    public void stopPlay(boolean isNeedClearLastImg) {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void pause() {
        handler.removeCallbacks(progress);
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player == null || !prepared || player.isPlaying()) {
            return;
        }
        player.start();
        if (rate != 1f) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
        report(2004, null);
        handler.removeCallbacks(progress);
        handler.postDelayed(progress, 1000);
    }

    public void seek(int time) {
        if (player != null && prepared) {
            player.seekTo(time);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public float getDuration() {
        return player != null && prepared ? player.getDuration() / 1000f : 0f;
    }

    public int getWidth() {
        return player != null && prepared ? player.getVideoWidth() : 0;
    }

    public int getHeight() {
        return player != null && prepared ? player.getVideoHeight() : 0;
    }

    private void reportProgress() {
        if (!isPlaying()) {
            return;
        }
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS", player.getCurrentPosition() / 1000);
        report(2005, param);
        handler.postDelayed(progress, 1000);
    }

    private void report(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param == null ? new Bundle() : param);
        }
    }
}
