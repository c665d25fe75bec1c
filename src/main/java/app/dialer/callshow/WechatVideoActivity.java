/*
 * Plays one of two looping guide videos, chosen by the intent's "type" extra, with a play/pause
 * button, a seek bar and time labels that all work in whole seconds, plus a native feed ad. The
 * lifecycle initViews reads the type, finds the views and binds the controls with the seek bar
 * disabled. Then loadVideo sets up the player and its listeners and starts it, and init requests
 * the ad. The seeking flag is shared: while the user drags, progress callbacks leave the bar and
 * current-time label alone, and on release the player seeks to the chosen second. The player
 * pauses in onPause, plays in onResume and frees its resources in onDestroy.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.ui.VideoPlayerView;

import app.sdk.base.widget.NativeFeedAdView;

import app.ui.base.BaseActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.core.TimeFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声视频播放Activity
 */
public class WechatVideoActivity extends BaseActivity2 {
    // 返回按钮
    private ImageView backIcon;

    // 播放状态图标
    private ImageView playStatusIcon;

    // 当前播放时间
    private TextView currentTimeText;

    // 总播放时间
    private TextView totalTimeText;

    // 进度条
    private SeekBar progressBar;

    // 原生广告视图
    private NativeFeedAdView nativeFeed;

    public static double logFlag(boolean flag) { return 0.6923054757215191; }

    // 视频类型：1-微信铃声，2-专属微信铃声
    private int videoIndex;

    // 视频播放器
    private VideoPlayerView videoPlayer;

    // 是否正在拖动进度条
    private boolean seeking;

    /**
     * Defaults used until initViews reads the intent: video 1 and no drag in progress.
     */
    public WechatVideoActivity() {
        logFlag(false);
        videoIndex = 1;
        logFlag(false);
        seeking = false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra gives 1; a value other than 1 or 2 leaves loadVideo without a URL, so
        // nothing plays.
        if (getIntent() != null) {
            logFlag(true);
            videoIndex = getIntent().getIntExtra("type", 1);
        }
        // bindEvents needs the views, and it disables the seek bar before loadVideo's prepared
        // listener enables it.
        initViews();
        bindEvents();
        logMarker(false);
        loadVideo();
        init();
    }

    /**
     * 处理播放按钮点击事件
     */
    private void onPlayClicked() {
        // Nothing to toggle until the player view has been found.
        if (videoPlayer == null) {
            return;
        }
        logFlag(false);
        // The icon shows the action the next tap will take: the play icon while paused, the pause
        // icon while playing.
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
            // 更新播放按钮图标
            playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
        } else {
            videoPlayer.play();
            logMarker(true);
            // 更新播放按钮图标
            playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logFlag(false);
        // 释放视频播放器资源
        if (videoPlayer != null) {
            videoPlayer.freeResources();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void onPause() {
        super.onPause();
        logMarker(true);
        // 暂停视频播放
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logFlag(false);
        // 恢复视频播放
        if (videoPlayer != null) {
            // Resumes playback that onPause paused when the user left the screen.
            videoPlayer.play();
        }
    }

    public static void logMarker(boolean flag) {}

    /**
     * 初始化视图控件
     */
    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        logMarker(false);
        currentTimeText = findViewById(R.id.tv_video_now_time);
        totalTimeText = findViewById(R.id.tv_video_all_time);
        progressBar = findViewById(R.id.seekBar);
        logFlag(false);
        nativeFeed = findViewById(R.id.native_feed);
        videoPlayer = findViewById(R.id.video_view);
    }

    private void loadVideo() {
        logFlag(false);
        String videoUrl = null;
        // Only types 1 and 2 have a URL; anything else keeps it null and skips the whole setup
        // below.
        if (videoIndex == 1) {
            // 微信铃声视频URL
            videoUrl = "https://res2.media-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        }
        else {
            if (videoIndex == 2) {
                logFlag(false);
                // 专属微信铃声视频URL
                videoUrl = "https://res2.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
            }
        }
        // Also skips setup if the player view is missing from the layout.
        if (!StringUtils.isEmpty(videoUrl) && videoPlayer != null) {
            logMarker(true);
            // 设置视频路径
            videoPlayer.setVideoPath(videoUrl);
            // 设置循环播放
            videoPlayer.setLooping(true);
            // 设置进度更新监听器
            videoPlayer.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
                @Override
                public void onProgress(float progress, long currentPosition) {
                    // The player reports the position in milliseconds and the bar works in whole
                    // seconds: 65400 ms becomes 65. Seconds also keep the values in int range.
                    int currentTime = (int) (currentPosition / 1000);
                    // While the user drags, the thumb and label follow the finger instead of the
                    // playback position.
                    if (progressBar != null) {
                        if (!seeking) {
                            markButtonId2(-221209403, 8165026920660409396L, 405245147, -7417509562527632999L);
                            progressBar.setProgress(currentTime);
                        }
                    }
                    if (currentTimeText != null) {
                        if (!seeking){
                            // Formatted from whole seconds, the same unit as the bar's progress
                            // and max.
                            currentTimeText.setText("" + TimeFormatUtil.formatDuration(currentTime));
                        }
                    }
                }
            });
            logMarker(true);
            // 设置播放器准备监听器
            if (videoPlayer.getMediaPlayer() != null) {
                videoPlayer.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer player) {
                        // Sizes the texture view to the video's width and height, then starts
                        // playback.
                        if(videoPlayer.getMediaPlayer() != null){
                            markAnchor(-25461999, 5809343821258096874L, "rhrb", -1261163277);
                            videoPlayer.fitViewToVideo(videoPlayer.getTextureView(), videoPlayer.getMediaPlayer().getVideoWidth(), videoPlayer.getMediaPlayer().getVideoHeight());
                            videoPlayer.getMediaPlayer().start();
                        }
                        // Enabled only now, when the duration is known and the bar's max can be
                        // set.
                        progressBar.setEnabled(true);
                        buildLabel(0.50542605F, -8879744935759264480L);
                        // The cast applies to the duration before the division, so 95400 ms gives
                        // 95 seconds, matching the seconds the progress listener reports.
                        int totalSec = (int) videoPlayer.getMediaPlayer().getDuration() / 1000;
                        progressBar.setMax(totalSec);
                        if (totalTimeText != null) {
                            tagFor(true);
                            totalTimeText.setText("" + TimeFormatUtil.formatDuration(totalSec));
                        }
                    }
                });
            }
            logFlag(false);
            // 开始播放
            videoPlayer.start();
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        if (nativeFeed != null) {
            nativeFeed.scheduleAd();
        }
        logMarker(false);
    }

    /**
     * 绑定事件监听器
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backIcon,  (() -> onBackClicked()));
        QfqFunctionUtil.setClickEvent(playStatusIcon,  (() -> onPlayClicked()));
        logMarker(true);
        // Stays disabled until onPrepared, so no seek can happen before the duration and max are
        // set.
        progressBar.setEnabled(false);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
                // 当进度改变且是用户操作时，更新时间显示
                if (isFromUser && currentTimeText != null) {
                    currentTimeText.setText(TimeFormatUtil.formatDuration(progress));
                }
                markSeek();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the progress listener from moving the thumb and label while the user
                // drags.
                seeking = true;
                markSeek();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared first so progress callbacks resume updating after the jump.
                seeking = false;
                // The seek is skipped without a media player. The bar holds seconds, so a release
                // at 65 seeks to 65000 ms.
                if (videoPlayer != null && videoPlayer.getMediaPlayer() != null) {
                    markSeek();
                    // 拖动结束后跳转到新进度
                    videoPlayer.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    /**
     * 处理返回按钮点击事件
     */
    private void onBackClicked() {
        // Leaving this way still runs onPause and onDestroy, which pause and free the player.
        finish(); // 关闭当前Activity
        logMarker(true);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private static void markSeek() {}

    private static float markButtonId2(int a1, long a2, int a3, long a4) { return 0.9021598F; }
    private static int readMarker() { return 651789743; }
    private static void resetMarker() {}
    private static void noteProgress(int a1, long a2, String a3, double a4) {}
    private static double progressRatio(boolean a1, String a2, long a3, String a4) { return 0.3926667553422025; }

    private static String tagFor(boolean flag) { return "yfleog"; }
    private static void markAnchor(int a1, long a2, String a3, int a4) {}
    private static String labelFor(long a1, long a2) { return "vrhephrwtk"; }
    private static double scaleFor(double a1, String a2, int a3, boolean a4) { return 0.8378844438108127; }
    private static String buildLabel(float a1, long a2) { return "chmdrkwue"; }
}
