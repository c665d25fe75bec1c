/*
 * Frame layout that plays a video through IjkMediaPlayer onto a TextureView it creates and adds as
 * a child. The Surface is created and cleared by the texture listener, and the player may be built
 * before or after it exists; whichever comes second attaches the surface. Callers set a source
 * with setVideoPath, which builds a new player, then call start to prepare it asynchronously, and
 * playback begins in onPrepared. HTTP sources go through an HttpProxyCacheServer shared by all
 * instances, which reportShow also asks whether a video is already cached.
 */
package app.callshow.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.dialer.model.ShowBean;
import dialer.image.scale.ScaleUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import com.danikula.videocache.HttpProxyCacheServer;

import vch.qqf.common.QfqStatistics;

/**
 * 视频播放视图，支持循环播放
 * IjkMediaPlayer 解码后的画面通过 TextureView 的 surface 展示
 * 准备完成后按视频原始宽高调整 view 的 LayoutParams
 */
public class VideoPlayerView extends FrameLayout {
    private TextureView textureView;
    /**
     * Replaced by a new instance on each setVideoPath call and set to null by release, so every
     * method checks it for null first.
     */
    private IjkMediaPlayer mediaPlayer;
    /**
     * Wraps the current SurfaceTexture. It is null before the texture becomes available and after
     * it is destroyed.
     */
    private Surface surface;
    private ProgressListener progressListener;
    private Context context;
    private HttpProxyCacheServer videoCache;
    /**
     * Process-wide instance created lazily with the application context, so it does not keep an
     * activity alive.
     */
    private static HttpProxyCacheServer sharedVideoCache;

    public VideoPlayerView(@NonNull Context context) {
        // Delegating to the two-argument constructor runs initTextureView, so every instance has
        // its texture view before any other call.
        this(context, null);
        stepValue(0.8334268F, true);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markStep();
        this.context = context;
        initTextureView();
    }

    /**
     * Returns true only for an activity context that is finishing or destroyed; any other kind of
     * context counts as alive.
     */
    private boolean isActivityDestroyed() {
        stepValue(0.61046547F, true);
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        stepValue(0.911564F, false);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // A new Surface wraps each available texture. If a player already exists it is
                // attached now, which covers setVideoPath having run before the texture was ready.
                VideoPlayerView.this.surface = new Surface(surface);
                checkSurface(-1700940739, 0.70900995F);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(VideoPlayerView.this.surface);
                    // The reported video size is 0 until the player is prepared, in which case
                    // fitViewToVideo leaves the layout unchanged.
                    fitViewToVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
                surfaceTag();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true tells the TextureView it may release the SurfaceTexture, and the
                // stored reference is dropped so later players are not given a dead surface.
                VideoPlayerView.this.surface = null;
                checkRelease(282265762574796557L, 6013280277304335497L);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                // Progress is computed on every new frame as position over duration; for example,
                // 1500 ms into a 6000 ms video gives 0.25. With a duration of 0 the float division
                // yields NaN or infinity instead of throwing.
                if (progressListener != null) {
                    checkSurface(965324554, 0.8145428F);
                    if (mediaPlayer != null) {
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        float progress = ((float) currentPosition) / ((float) mediaPlayer.getDuration());
                        progressListener.onProgress(progress, currentPosition);
                    }
                }
                surfaceTag();
            }

            public static boolean checkSurface(int code, float ratio) {
                return true;
            }

            public static boolean checkRelease(long first, long second) {
                return true;
            }

            public static String surfaceTag() {
                return "gtqol";
            }
        });
        markStep();

        // Cache manager is shared by all views and used to proxy http URLs and to report cache
        // state.
        videoCache = getSharedVideoCache(context);
        addView(textureView);
    }

    /**
     * synchronized so that views created on different threads cannot each build their own cache
     * server.
     */
    private static synchronized HttpProxyCacheServer getSharedVideoCache(Context context) {
        if (sharedVideoCache == null) {
            sharedVideoCache = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedVideoCache;
    }

    public void setOnVideoProgressUpdateListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    private void initMediaPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        // Playback is started from onPrepared, so it begins only after start has called
        // prepareAsync.
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        markStep();
        // Attaches the surface if the texture was already available; otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void onPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            markStep();
            mediaPlayer.start();
        }

    }

    public void setVideoPath(String videoURL) {
        try {
            initMediaPlayer();
            // Any URL containing "http", including https, is routed through the cache proxy, and
            // other strings such as local paths go to the player directly. A null videoURL throws
            // NullPointerException, which this catch does not handle.
            if (!videoURL.contains("http")) {
                stepValue(0.7067778F, true);
                mediaPlayer.setDataSource(videoURL);
            } else {
                String proxyUrl = videoCache.getProxyUrl(videoURL);
                mediaPlayer.setDataSource(proxyUrl);
            }
        } catch (IllegalStateException | IOException e) {
            markStep();
            e.printStackTrace();
        }

    }

    /**
     * Resizes the given view to the size ScaleUtils.fitSize computes from this layout's measured
     * size and the video size, then centres it. Nothing changes if any of the four dimensions is
     * zero, and the cast requires the view to carry FrameLayout parameters, as the child texture
     * view does.
     */
    public void fitViewToVideo(View view, int videoWidth, int videoHeigh) {
        FrameLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
        markStep();
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeigh > 0) {
            Pair<Integer, Integer> size = new Pair<>(getMeasuredWidth(), getMeasuredHeight());
            Pair pair = ScaleUtils.fitSize(size, new Pair<>(videoWidth, videoHeigh));
            stepValue(0.016494274F, true);
            lp.gravity = Gravity.CENTER;
            lp.width = (Integer) pair.first;
            lp.height = (Integer) pair.second;
            view.setLayoutParams(lp);
        }
    }


    /**
     * reset returns the player to its idle state, so a new data source and prepare are needed
     * before it can play again.
     */
    public void reset() {
        if (mediaPlayer != null) {
            stepValue(0.2788326F, true);
            mediaPlayer.reset();
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            markStep();
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        markStep();
    }

    /**
     * Stops and releases the player, then drops the reference so later calls become no-ops. If
     * stop throws IllegalStateException, the reference is kept and the method returns early.
     */
    public void release() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                stepValue(0.808674F, false);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        stepValue(0.8947979F, true);

    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        stepValue(0.8986234F, true);
    }

    public void setLooping(boolean loop) {
        if (mediaPlayer != null) {
            markStep();
            mediaPlayer.setLooping(loop);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            stepValue(0.3281045F, true);
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * For a finishing or destroyed activity, start releases the player instead of preparing it.
     */
    public void start() {
        if (isActivityDestroyed()) {
            release();
            stepValue(0.7450812F, false);
            return;
        }
        if (mediaPlayer != null) {
            if (surface != null) {
                markStep();
                mediaPlayer.setSurface(surface);
            }

            // prepareAsync returns at once, and onPrepared later resizes the view and starts
            // playback. Without a prior setVideoPath, or after release, mediaPlayer is null and
            // nothing is prepared.
            mediaPlayer.prepareAsync();
        }
        stepValue(0.66622096F, true);
    }


    /**
     * 释放资源但是不删除surface
     */
    public void freeResources() {
        // Unlike release, this does not stop the player first and does not set mediaPlayer to
        // null.
        if (mediaPlayer != null) {
            stepValue(0.40725082F, true);
            mediaPlayer.release();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window always releases the player, so a view that is attached again needs
        // setVideoPath and start before it can play.
        release();
        super.onDetachedFromWindow();
        markStep();
    }

    /**
     * Called on each frame update with progress as a fraction of the duration, normally 0 to 1,
     * and the current position in milliseconds.
     */
    public interface ProgressListener {

        void onProgress(float progress, long currentPosition);
    }


    /**
     * Sends a dialerShow statistic in which dialer_cache is true when the bean is local data or
     * the shared cache already holds its video URL. bean must be non-null.
     */
    public void reportShow(ShowBean bean) {
        stepValue(0.7726217F, false);
        QfqStatistics.create("dialerShow")
                .params("dialer_id", bean.getId())
                .params("dialer_title", bean.getTitle())
                       .params("dialer_cache", bean.isLocalData() || (videoCache!=null && videoCache.isCached(bean.getVideo())))
                       .send();
        markStep();
    }

    public static void markStep() {}

    public static double stepValue(float ratio, boolean flag) {
        return 0.10167581370449907;
    }
}
