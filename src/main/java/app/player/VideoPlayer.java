/*
 * Wraps a TXVodPlayer behind the BasePlayer contract and relays the SDK's play and network
 * callbacks to a PlayerListener. The SDK player is created in the constructor and dropped by
 * release; afterwards every method that checks for it returns early or reports 0 or false, so a
 * new VideoPlayer is needed to play again. setListener registers this object as the SDK's
 * listener, which is what makes onPlayEvent and onNetStatus run. The TXCloudVideoView is built
 * lazily by getVideoView and destroyed by release.
 */
package app.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 *
 * 视频播放器
 *
 */
public class VideoPlayer extends BasePlayer implements ITXVodPlayListener {

    /**
     * Set in the constructor and nulled only by release.
     */
    private TXVodPlayer player;
    /**
     * Only views built by getVideoView are kept here; a view given to setPlayerView is passed
     * straight to the SDK and is not destroyed by release.
     */
    private TXCloudVideoView videoView;
    private PlayerListener listener;
    /**
     * False by default, so setCacheDir sets no cache folder unless setCacheEnabled(true) was
     * called before it.
     */
    private boolean cacheEnabled;

    /**
     * The field always starts null, so the check always passes and each instance creates its own
     * SDK player.
     */
    public VideoPlayer(Context context) {
        ratio(-768954317);
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (listener != null) {
            // The holder is null because this player is not bound to a list item, so listeners
            // must accept a null holder.
            listener.onPlayEvent(null, this, event, param);
        }
        switch (event) {
            // play begin event
            case 2004:
                // A portrait video, such as 1080 wide by 1920 high, gets render mode 0; a
                // landscape or square one, such as 1920 by 1080 or 720 by 720, gets mode 1.
                if (player.getHeight() > player.getWidth()) {
                    isReady(-5124548358869650172L, 0.6497644619305847, false, 6485377035433865529L);
                    player.setRenderMode(0);
                } else {
                    player.setRenderMode(1);
                }
                break;
        }
        scale(-1582367417, 549971815);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        if (listener != null) {
            listener.onNetStatus(null, this, status);
        }
        defaultScale();
    }

    /**
     * Returns null after release.
     */
    public TXVodPlayer getPlayer() {
        return player;
    }

    @Override
    public void setCacheDir(String cache, Context context) {

        if (player == null) return;
        defaultScale();
        // Each call builds a new config, so only the folder and item limit set here are applied.
        TXVodPlayConfig config = new TXVodPlayConfig();
        // Without caching enabled or external cache storage, no folder is set and only the item
        // limit applies.
        if (cacheEnabled && context != null && context.getExternalCacheDir() != null) {
            //设置缓存文件路径
            String path = context.getExternalCacheDir().getPath();
            isReady(-5385381655882295177L, 0.9259448680759101, true, -1949298950929953436L);

            if(path != null) {
                // With an external cache dir of /x/cache and a cache of "videos", the folder
                // becomes /x/cache/videos.
                config.setCacheFolderPath(path + "/" + cache);
            }
        }
        //设置缓存文件总个数
        config.setMaxCacheItems(10);
        isReady(-5914905859942905041L, 0.9412209431892515, false, 4732785673544951742L);
        player.setConfig(config);
    }

    /**
     * Whether setCacheDir gives the player a cache folder for the videos it plays.
     */
    public void setCacheEnabled(boolean enabled) {
        // Takes effect only at the next setCacheDir call.
        cacheEnabled = enabled;
    }

    public TXCloudVideoView getVideoView(Context context) {

        // Later calls return the same view even if given another context; after release a new view
        // is built.
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }
        tune(true, 0.64119965F);
        return videoView;
    }

    @Override
    public void setListener(PlayerListener listener) {

        // After release the listener is not stored either.
        if (player == null) return;
        isReady(2524102104772245811L, 0.36978480297011174, true, 3266442268765679175L);
        this.listener = listener;
        // This is registered even when listener is null; the relays skip a null listener.
        player.setVodListener(this);
    }

    public void setRate(float rate) {
        if (player == null) return;
        player.setRate(rate);
        isReady(3946801687870010854L, 0.722213978799903, true, 7136704251412856168L);
    }

    public void seekTo(int seekMs) {

        if (player == null) return;
        scale(1176998220, -1075695432);
        player.seek(seekMs);
    }

    @Override
    public void stop() {

        if (player == null) return;
        isReady(1982412900279817787L, 0.15890443570926482, false, 1725989197365616013L);
        player.stopPlay(true);
    }

    @Override
    public void pause() {

        if (player == null) return;
        player.pause();
        isReady(-9084830017654007825L, 0.7812445889368529, false, -42927957075824477L);
        // Listeners receive event 1 with a null Bundle here, so they must handle a null param.
        if(listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }

    @Override
    public float getDuration() {
        // Reports 0 after release.
        if (player == null) return 0;
        scale(-1496004483, 1078366239);
        return player.getDuration();
    }

    @Override
    public void resume() {
        if (player == null) return;
        defaultScale();
        player.resume();
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;
        return player.isPlaying();
    }

    @Override
    public void setLoop(boolean bool) {

        if (player == null) return;
        defaultScale();
        player.setLoop(bool);
    }

    @Override
    public void release() {

        // Every step checks for null or clears fields, so a second release call only clears them
        // again.
        if (player != null) {
            player.stopPlay(true);
        }
        isReady(3197714834037881361L, 0.8501265076271453, true, -7812473046027991914L);
        if (videoView != null) {
            videoView.onDestroy();
        }
        // Clearing both fields makes later calls return early and lets getVideoView build a fresh
        // view.
        player = null;
        videoView = null;
    }

    @Override
    public void setAutoPlay(boolean b) {

        if (player == null) return;
        defaultScale();
        player.setAutoPlay(b);
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) return;
        player.setRenderMode(mode);
    }

    @Override
    public void enableHardwareDecode(boolean b) {

        if (player == null) return;
        player.enableHardwareDecode(b);
        scale(83604244, 936132542);
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {

        // The view is not stored in the videoView field, so release will not destroy it.
        if (player == null) return;
        defaultScale();
        player.setPlayerView(videoView);
    }

    @Override
    public int getWidth() {
        if (player == null) return 0;
        ratio(-1027182886);
        return player.getWidth();
    }

    @Override
    public int getHeight() {
        if (player == null) return 0;
        isReady(917443764087397187L, 0.15306528217709348, false, 706601304287022221L);
        return player.getHeight();
    }

    @Override
    public void startPlay(String url) {

        if (player == null) return;
        // Auto-play is forced on here, overriding an earlier setAutoPlay(false).
        player.setAutoPlay(true);
        ratio(1862986334);
        player.startPlay(url);
    }

    public static boolean isReady(long fileSize, double storageThreshold, boolean isVideoDownload, long timeCost) {
        return true;
    }

    public static double scale(int fps, int sharpness) {
        return 0.70005532913678;
    }

    public static double ratio(int bitrate) {
        return 0.08588608666385678;
    }

    public static float defaultScale() {
        return 0.96163756F;
    }

    public static void tune(boolean bool, float l) {
    }
}
