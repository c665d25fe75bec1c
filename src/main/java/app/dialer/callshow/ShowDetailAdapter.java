/*
 * Shows a paged list of call-show videos in one of four row layouts, picked once per adapter by
 * layoutType, and handles the current page's actions: play, pause, mute, like, save to gallery and
 * set as ringtone. Playback is driven from outside through playVideoAt, releaseVideo,
 * releaseVideoAt and resumeVideo, which find the page's holder through the RecyclerView and
 * PagerLayoutManager. Setting a ringtone runs as a chain of click checks, an optional ad,
 * permission steps, a download or local copy, audio extraction and RingtoneHelper2. The chain
 * shares pendingDownload, pendingSet, permissionChecked and downloadState. applySetIfReady acts
 * only once the download has finished and permissions were marked checked, in either order.
 */
package app.dialer.callshow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.sesameswipe.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.dialer.model.LocalMediaRecord;
import app.dialer.model.ShowBean;
import dialer.image.scale.ChannelHelper;
import app.callshow.ui.SettingTipPopup;
import app.callshow.ui.VideoPlayerView;
import app.callshow.ui.pager.PagerLayoutManager;
import app.dialer.main.callshow.main.popup.PermissionGuidePopup;
import app.dialer.main.callshow.main.popup.RingResultPopup;
import app.callshow.permission.PermissionGuideActivity;
import app.callshow.dialog.DialerStatusDialog;
import app.callshow.dialog.TransparentLoadingDialog;

import app.common.ads.helper.AdDisplayHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.core.RingtoneHelper2;
import app.core.VideoDownloader;

import app.dialer.data.DialerRepository;

import app.permission2.PermissionHelper;

import app.data.PhoneRecordDao;
import app.data.UnknownPhoneStore;

import app.ads3.AdCacheUtil;

import stats.StatsTracker;

import event.StatsEvent;

import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardVideoListener;
import app.ads.nativead.VideoAdListener;

import app.bridge.AdUtils;

import account.AccountManager;

import com.bumptech.glide.Glide;

import config.AppConfig;

import org.jetbrains.annotations.NotNull;

import media.audio.AudioTrackUtils;

import common.BoolListener2;
import common.StartStopListener;
import common.StringListener;

import config.WithdrawConfigManager;

import media.VideoSaver;

import app.util2.ChannelUtils;
import app.util2.DecimalFormatUtil;

import app.reward.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Every row uses the same layout. viewType is never read, so the holder class, the inflated file
 * and the binder all follow layoutType.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Selects the row layout for the whole adapter. The four-argument constructor keeps the
     * default 1, and the five-argument constructor overrides it; values outside 1 to 11 match no
     * case in either onCreateViewHolder or onBindViewHolder.
     */
    private int layoutType = 1;

    // Layout type 1
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are public and read directly by bindShowDetail, toggleSound and
         * showLikeIcon.
         */
        public VideoPlayerView videoView;
        public ImageView coverView;
        public LottieAnimationView heartAnim;
        public TextView nickText;
        public TextView titleText;
        public TextView likeCountText;
        public ImageButton soundButton;
        /**
         * Hidden with GONE together with wechatBell when AppConfig.detailVisible is false.
         */
        public LottieAnimationView ringButton;
        private LinearLayout wechatBell;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            titleText = itemView.findViewById(R.id.tv_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            ringButton = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            wechatBell = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    // Layout types 2-6, 8 and 9
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Layouts 2-6 and layouts 8-9 inflate different files into this holder, so both files need
         * these ids for bindVerifyHolder to find its views.
         */
        private VideoPlayerView videoView;
        private ImageView coverView;
        private TextView setDialerText;
        private ImageView playIcon;

        public VerifyShowDetailViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);

        }
    }

    // Layout types 7 and 10
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private TextView setDialerText;
        private ImageView playIcon;
        private TextView titleText;
        private TextView nickText;
        /**
         * Shows the liked or unliked star drawable, and tapping it toggles the like in
         * bindVerifyHolder2.
         */
        private ImageView likeIcon;
        private TextView likeCount;

        public VerifyShowDetailViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            titleText = itemView.findViewById(R.id.tv_title);
            nickText = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCount = itemView.findViewById(R.id.tv_like_count);

        }
    }

    // Layout type 11
    public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {
        private ConstraintLayout clParent;
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView downloadIcon;
        private TextView setDialerText;
        /**
         * Holds this row's visibility state for setGroup and previewGroup. bindVerifyHolder3 and
         * its tap handler both edit it and push it to clParent with applyTo.
         */
        private ConstraintSet constraintSet;
        private Group setGroup;
        private Group previewGroup;

        public VerifyShowDetailViewHolder3(@NonNull @NotNull View itemView) {
            super(itemView);

            clParent = itemView.findViewById(R.id.cl_parent);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            downloadIcon = itemView.findViewById(R.id.iv_download);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            setGroup = itemView.findViewById(R.id.set_group);
            previewGroup = itemView.findViewById(R.id.preview_group);

            // Cloned once from the inflated layout, so later applyTo calls start from the layout's
            // own constraints rather than from an empty set.
            constraintSet = new ConstraintSet();
            constraintSet.clone(clParent);

        }
    }

    /**
     * Shared with the caller: addItems appends to this list in place, so the list passed in has to
     * accept addAll.
     */
    private List<ShowBean> items;
    /**
     * Held weakly so the adapter does not keep the fragment alive. Many methods call
     * fragmentRef.get() without a null check, so they assume the fragment is still referenced.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Built lazily by getSettingTipPopup, shown when a ringtone download starts and dismissed by
     * applySetIfReady.
     */
    private SettingTipPopup settingTipPopup;
    private TransparentLoadingDialog loadingDialog;
    private DialerStatusDialog statusDialog;
    // Toggled by the sound button; true mutes playback
    private boolean soundOn = false;
    /**
     * Created on the first showAdTips call, and its callback is attached only at creation.
     */
    private AdTipsDialog adTipsDialog;
    private RecyclerView recyclerView;
    /**
     * Uses the default layoutType 1.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView recyclerView, PagerLayoutManager pageHelper) {
        fragmentRef = new WeakReference<>(fragment);
        this.items = items;
        this.recyclerView = recyclerView;
        this.pageHelper = pageHelper;
    }

    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView recyclerView, PagerLayoutManager pageHelper, int layoutType) {
        this(fragment, items, recyclerView, pageHelper);
        this.layoutType = layoutType;
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones.
     */
    public void addItems(List<ShowBean> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    private PagerLayoutManager pageHelper;
    public boolean ready = false;
    public boolean visible = false;
    private boolean isLoaded = true;

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Full bind. The binder is chosen by layoutType, and each binder checks the holder's class and
     * does nothing on a mismatch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowBean bean = items.get(position);

        switch (layoutType){
            case 1:
                bindShowDetail(holder, bean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyHolder(holder,bean);
                break;
            case 7:
            case 10:
                bindVerifyHolder2(holder,bean);
                break;
            case 11:
                bindVerifyHolder3(holder,bean);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (layoutType){
            case 1:
                // fragmentRef.get() is dereferenced directly, so holders can be created only while
                // the fragment is still referenced.
                View view1 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                holder = new ShowDetailViewHolder(view1);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
                break;
            case 7:
            case 10:
                View view2 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                holder = new VerifyShowDetailViewHolder2(view2);
                break;
            // Types 8 and 9 reuse VerifyShowDetailViewHolder with a different layout file.
            case 8:
            case 9:
                View view3 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                holder = new VerifyShowDetailViewHolder(view3);
                break;
            case 11:
                View view4 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);
                holder = new VerifyShowDetailViewHolder3(view4);
                break;
        }
        return holder;
    }

    /**
     * A negative position stands for the page the pager has snapped to. The method returns null
     * when no page is snapped or the holder is not laid out; for example, findHolder(-1) with snap
     * position 3 looks up layout position 3.
     */
    private RecyclerView.ViewHolder findHolder(int position) {
        int pos = position;
        if (pos < 0) {
            pos = pageHelper.getSnapPosition();
        }
        if (pos < 0) {
            return null;
        }
        return recyclerView.findViewHolderForLayoutPosition(pos);
    }

    public void playVideoAt(int position) {
        Activity activity = null;
        // The activity is known only when the RecyclerView's context is an Activity. Otherwise the
        // destroyed check below is skipped.
        if(recyclerView.getContext() instanceof Activity){
            activity = (Activity)recyclerView.getContext();
        }

        ShowBean showBean = items.get(position);
        if (showBean != null) {
            // The bean is marked playable before the attempt. The error listener clears the flag
            // again, and setRingtoneFor refuses beans whose flag is false.
            showBean.setCanPlay(true);
        }
        // Only a holder that is already laid out can play. If the row is not attached yet, nothing
        // starts.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            View videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView instanceof VideoPlayerView) {
                VideoPlayerView videoViewIml = (VideoPlayerView) videoView;
                // When the activity is finishing or destroyed, the player is released instead of
                // started.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoViewIml.release();
                    return;
                }
                // Skips when the video is already playing, so repeated calls for the same page do
                // not restart it.
                if (holder != null && !videoViewIml.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(showBean.getVideo())) {
                        return;
                    }
                    videoViewIml.setVideoPath(showBean.getVideo());
                    // Hides the cover only when the first video frame renders, so the cover stays
                    // over the view while the stream buffers. The listener returns false to report
                    // the event as not consumed.
                    videoViewIml.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View videoCover = holder.itemView.findViewById(R.id.iv_video_cover);
                            if (videoCover != null) {
                                videoCover.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    });

                    videoViewIml.setOnVideoProgressUpdateListener((f, duration) -> {

                    });
                    if (videoViewIml.getMediaPlayer() != null) {
                        // The error listener shows a toast, clears canPlay and returns true to
                        // mark the error as handled.
                        videoViewIml.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (showBean != null) {
                                    showBean.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    // Reports the item as shown, then loops it until it is paused or released.
                    videoViewIml.reportShow(showBean);
                    videoViewIml.setLooping(true);
                    videoViewIml.start();
                }
            }
        }

    }

    /**
     * Re-entry point after a permission request. API 33 and above need both READ_MEDIA_AUDIO and
     * READ_MEDIA_VIDEO, while older versions check the utility's STORAGE group; if the permissions
     * are still missing, nothing happens.
     */
    public void onPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                onStorageReady();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                onStorageReady();
            }
        }
    }
    /**
     * First gate of the download chain. When the PermissionHelper device check passes on API 30 or
     * later, all-files access is handled first; otherwise ensurePermissions must pass before
     * startRingDownload runs.
     */
    public void onStorageReady() {
        if (PermissionHelper.getInstance().isHuaweiAndroid9()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestManageStorage();
        } else if (ensurePermissions()) {
            startRingDownload();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public void checkManageStorageResult() {
        if (!Environment.isExternalStorageManager()) {
            showNegativeResult();
        } else if (ensurePermissions()) {
            startRingDownload();
        }
    }

    public void startRingDownload() {
        // The current page is taken as the last visible item of the pager.
        ShowBean bean = items.get(pageHelper.findLastVisibleItemPosition());
        if (bean != null) {
            // The tip popup's start and stop callbacks also mark permissions as checked and retry
            // applySetIfReady.
            getSettingTipPopup().showWithTip("");
            // The file name joins title and id. For example, title Rain and id 42 give Rain-42,
            // and a video path ending in /video/Rain-42.mp4.
            buildFilePaths(bean.getTitle() + "-" + bean.getId());

            // Local items skip the download. The bean's own file becomes videoPath and replaces
            // the built one, while audioPath keeps the built value for extraction.
            if (bean.isLocalData()) {
                videoPath = bean.getVideo();
                insertPhoneRecords();
            } else {
                downloadRingVideo(bean.getVideo());
            }
            // The stats event is sent once for each start, before the download outcome is known.
            trackDialerSetShow(bean.getId() + "", bean.getTitle(), "", ChannelHelper.getChannelCode(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }

    }

    /**
     * Sends one dialerSetShow statistics event with the four values as parameters.
     */
    private void trackDialerSetShow(String id, String title, String desc, boolean isDefault) {
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", id)
                .params("dialer_title", title)
                .params("dialer_desc", desc)
                .params("dialer_is_default", isDefault)
                .send();
    }

    /**
     * Sets both videoPath and audioPath. On a brand matching the literal below, the video goes to
     * the public Movies directory, otherwise to app-specific external storage, while audio always
     * goes under Download/<package>/audio; any exception, such as getExternalFilesDir returning
     * null when external storage is unavailable, moves both paths to the internal files directory.
     */
    private void buildFilePaths(String fileName) {
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName);
            } else {
                videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
            }
            audioPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), fileName);
        } catch (Exception e) {
            videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
            audioPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
        }

    }

    private void downloadRingVideo(String url) {
        // The state is set to RUNNING first, so applySetIfReady ignores this transfer until a
        // callback sets a finished state.
        downloadState = STATE_RUNNING;
        new VideoDownloader()
                .checkPermissionAndLoad(fragmentRef.get().getContext(), url, videoPath, new StringListener() {
                    @Override
                    public void onFirst(String finalFile) {
                        // On success the flow goes on to the record insert and audio extraction,
                        // which later set READY or FAILED. Until then the state stays RUNNING.
                        insertPhoneRecords();
                        // For this brand the file sits in the public Movies directory, so a media
                        // scan broadcast for its file URI indexes it.
                        if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                            File file = new File(finalFile);
                            if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                                fragmentRef.get().getContext().sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://" + file.getAbsolutePath())
                                ));
                            }
                        }
                    }

                    @Override
                    public void onSecond(String code) {
                        // A denied code keeps the URL in remoteUrl and sets DENIED, which
                        // applySetIfReady also treats as finished. Any other code sets FAILED.
                        if ("denied".equals(code)) {
                            remoteUrl = url;
                            downloadState = STATE_DENIED;
                        } else {
                            downloadState = STATE_FAILED;
                        }
                        String msg = "downloadFail popSuccessTipFace code:" + code;
                        applySetIfReady();
                    }
                });
    }
    /**
     * Finishes the host activity, then stores RINGTONE as the value in BottomTabManager.
     */
    private void finishToRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Extracts the audio track from videoPath into audioPath off the main thread and turns the
     * outcome into READY or FAILED. Every outcome, including a null result, a cancel or an
     * exception, ends by running applySetIfReady on the UI thread, so a pending set always gets
     * resolved.
     */
    private void checkAudioFile() {
        // 耗时操作需要放在子线程
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioTrackUtils.extractAudioTo(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        downloadState = STATE_READY;
                    } else {
                        downloadState = STATE_FAILED;
                    }
                } else {
                    downloadState = STATE_FAILED;
                }
                ThreadUtils.runOnUiThread(() -> applySetIfReady());
            }

            @Override
            public void onCancel() {
                downloadState = STATE_FAILED;
                ThreadUtils.runOnUiThread(() -> applySetIfReady());
            }

            @Override
            public void onFail(Throwable t) {
                downloadState = STATE_FAILED;
                Log.e("iws", "" + t.getMessage());
                // A failure also shows a toast with the exception message.
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> applySetIfReady());
            }
        });
    }

    /**
     * Layout 11 reports through the status dialog. The other layouts use RingResultPopup, which is
     * told whether the layout is something other than type 1.
     */
    public void showNegativeResult() {
        if(layoutType == 11){
            showStatusDialog(false);
        }else {
            new RingResultPopup(fragmentRef.get().getContext(), false, isNotDetailLayout()).showPopupWindow();
        }

    }

    // Values of downloadState
    private final int STATE_IDLE = 0;
    /**
     * The finished states are negative (READY -1, FAILED -2), so applySetIfReady can test
     * downloadState < 0, and DENIED at 2 is checked on its own. IDLE 0 and RUNNING 1 both mean
     * wait.
     */
    private final int STATE_RUNNING = 1;
    private final int STATE_DENIED = 2;
    private final int STATE_READY = -1;
    private final int STATE_FAILED = -2;
    private final int STATE_OTHER = 3;
    // ===== Download orchestration state =====
    private boolean pendingDownload = false;
    /**
     * Set together with pendingDownload when a ringtone set is requested, and passed to
     * RingtoneHelper2.setRingtone.
     */
    private boolean pendingSet = false;
    private boolean permissionChecked = false;
    private int downloadState = STATE_IDLE;
    /**
     * Holds the URL of a download that the downloader reported as denied.
     */
    private String remoteUrl;
    private BoolListener2 boolListener;

    // ===== File path cache (video & audio) =====
    private String videoPath;
    /**
     * buildFilePaths sets both paths before any download or extraction. They are then read by the
     * record insert, the extraction and applySetIfReady.
     */
    private String audioPath;
    private Toast toast;
    private List<String> phoneNumbers;
    /**
     * Stores the current paths for later lookup, then always starts audio extraction. With no
     * phone numbers, one record without a number goes to UnknownPhoneStore; otherwise each number
     * gets its own record in PhoneRecordDao, so two numbers give two records that share the same
     * paths.
     */
    private void insertPhoneRecords() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            LocalMediaRecord record = new LocalMediaRecord();
            record.setVideoLocalPath(videoPath);
            record.setAudioLocalPath(audioPath);
            UnknownPhoneStore.getInstance().savePhone(record);
        } else {
            for (String phone : phoneNumbers) {
                LocalMediaRecord record = new LocalMediaRecord();
                record.setVideoLocalPath(videoPath);
                record.setAudioLocalPath(audioPath);
                record.setPhoneNumber(phone);
                PhoneRecordDao.insert(fragmentRef.get().getContext(), record);
            }
        }
        checkAudioFile();
    }

    /**
     * Shows an ad after the permission flow, only for a logged-in user, when the permission-back
     * switch is on and an ad type is configured. The type picks the loader: reward, fullscreen or
     * interaction, and interaction only when a request sender exists; any other type shows
     * nothing.
     */
    private void showPermissionBackAd() {
        if (AccountManager.getUserInfoSource() == null) {
            return;
        }
        if (AccountManager.getUserInfoSource() != null && !AccountManager.getUserInfoSource().isLoggedIn()) {
            return;
        }
        if (!WithdrawConfigManager.getInstance().isPermissionBackEnabled()) {
            return;
        }

        String adType = WithdrawConfigManager.getInstance().getPermissionBackAdType();
        if (StringUtils.isEmpty(adType)) {
            return;
        }

        if (adType.equals("reward")) {//激励视频
            AdDisplayHelper.loadVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
        } else if (adType.equals("fullscreen")) {//全屏
            AdDisplayHelper.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
        } else if (adType.equals("interaction")) {//插屏
            if (AccountManager.getRequestSender() != null) {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(fragmentRef.get().getActivity());
                adRequestBuilder.setAdCode("dialer_permissback_interaction");
                AccountManager.getRequestSender().loadFullInteraction(adRequestBuilder, null);
            }
        }
    }
    private void onPermissionBackThrottled() {
        // Routed through QfqFunctionUtil.throttle under its own key with a 2000 ms window.
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> {
            showPermissionBackAd();
        }, 2000L);
    }
    /**
     * An empty or null URL counts as having no audio track, and no probe is made.
     */
    private static boolean hasAudioTrack(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        boolean hasAudioTrack = AudioTrackUtils.hasAudioTrack(url);
        return hasAudioTrack;
    }

    /**
     * Two-step gate: required permissions first, then write-settings. If either is missing, it
     * opens the matching request and returns false, and the flow continues only through a later
     * call such as refreshPermissionState or onSetRingtoneClick; passing both marks
     * permissionChecked.
     */
    private boolean ensurePermissions() {
        final Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasRequiredPermissions(context)) {
            PermissionGuideActivity.startFromFragment(fragmentRef.get());
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFromFragment(fragmentRef.get());
            return false;
        }
        permissionChecked = true;
        return true;
    }

    /**
     * Built lazily. Both start and stop count as the permission step being done, so
     * applySetIfReady can finish once the download is also finished.
     */
    private SettingTipPopup getSettingTipPopup() {
        if (settingTipPopup == null) {
            settingTipPopup = new SettingTipPopup(fragmentRef.get().getContext(), new StartStopListener() {
                @Override
                public void onStart() {
                    permissionChecked = true;
                    applySetIfReady();
                }

                @Override
                public void onStop() {
                    permissionChecked = true;
                    applySetIfReady();
                }
            });
        }

        return settingTipPopup;
    }

    /**
     * Called after each state change, and acts only when a set is pending, permissions were
     * checked and the download has reached READY, FAILED or DENIED. It clears both flags before
     * reporting, so a second call for the same attempt does nothing. For example, if extraction
     * ends with READY while permissionChecked is still false, nothing happens; when the popup's
     * stop callback later sets permissionChecked, the ringtone is set.
     */
    private void applySetIfReady() {
        if (pendingDownload && permissionChecked) {
            if (downloadState < 0 || downloadState == STATE_DENIED) {
                pendingDownload = false;
                permissionChecked = false;
                getSettingTipPopup().dismiss();
                // Only READY with both permissions still granted tries to set the ringtone. Every
                // other outcome shows the failure result.
                if (downloadState == STATE_READY) {
                    if (PermissionHelper.getInstance().hasRequiredPermissions(fragmentRef.get().getContext()) && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                        // When the PermissionHelper device check passes, the video file itself is
                        // used as the ringtone; otherwise the extracted audio is used.
                        String ringtonePath = (PermissionHelper.getInstance().isHuaweiAndroid9()) ? videoPath : audioPath;
                        // The third argument runs onRingtoneSetSuccess, which finishes the host
                        // activity. The result callback chooses the success or failure view.
                        RingtoneHelper2.setRingtone(fragmentRef.get().getContext(), pendingSet, ringtonePath, () -> onRingtoneSetSuccess(), new RingtoneHelper2.ResultCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    showResult();
                                } else {
                                    showNegativeResult();
                                }
                            }
                        });
                    } else {
                        showNegativeResult();
                    }
                } else {
                    showNegativeResult();
                }
                // Reset so that the next attempt waits for a new download outcome.
                downloadState = STATE_IDLE;
            }
        }
    }

    private void onRingtoneSetSuccess() {
        finishToRingtoneTab();
    }

    private void showResult() {
        if(layoutType == 11){
            showStatusDialog(true);
        }else{
            new RingResultPopup(fragmentRef.get().getContext(), true, isNotDetailLayout()).showPopupWindow();
        }
    }

    /**
     * True for every layout except type 1, and passed to RingResultPopup.
     */
    private boolean isNotDetailLayout(){
        return layoutType != 1;
    }

    // 新的 onBindViewHolder 允许 adapter 响应 payload 做部分更新。
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        if (layoutType == 1) {
            // Layout 1 ignores payloads, and the super call rebinds the full row.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A payload equal to the first literal hides the play icon. One equal to the second
            // literal, on layout 11 only, shows the set group and hides the preview group, and
            // other payload objects are ignored.
            ImageView playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
            // 如果有 payload，则进行部分更新。
            if (payloads != null && payloads.size() > 0) {
                for (Object obj : payloads) {
                    if (obj instanceof String) {
                        String payload = (String) obj;
                        if (payload.equals("刷新播放按钮")) {
                            if (playIcon != null) {
                                playIcon.setVisibility(View.INVISIBLE);
                            }
                        } else if (payload.equals("更新布局") && layoutType == 11) {
                            // The cast holds because layout 11 always creates
                            // VerifyShowDetailViewHolder3.
                            VerifyShowDetailViewHolder3 viewHolder = (VerifyShowDetailViewHolder3) holder;
                            Group setGroup = viewHolder.itemView.findViewById(R.id.set_group);
                            Group previewGroup = viewHolder.itemView.findViewById(R.id.preview_group);
                            ConstraintLayout clParent = viewHolder.itemView.findViewById(R.id.cl_parent);
                            if (clParent != null && setGroup != null && previewGroup != null) {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(clParent);

                                // 显示设置组，隐藏预览组
                                constraintSet.setVisibility(setGroup.getId(), View.VISIBLE);
                                constraintSet.setVisibility(previewGroup.getId(), View.INVISIBLE);

                                constraintSet.applyTo(clParent);
                            }
                        }
                    }
                }
            } else {
                // 如果没有 payload，则回退到常规绑定。
                onBindViewHolder(holder, position);
            }
        }

     }

    private void showSetDialerDialog() {
        // Picks the ad form. The default channel always uses fullscreen; otherwise a positive
        // ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER setting defers to AppConfig.fullscreenEnabled,
        // and a zero or negative value to the config's dialer-setting switch.
        boolean isFullScreen = ChannelUtils.isDefaultChannel(fragmentRef.get().getContext()) || (DecimalFormatUtil.getIntSetting(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0 ? AppConfig.fullscreenEnabled : WithdrawConfigManager.getInstance().isDialerSettingEnabled());
        AdDisplayHelper.loadVideoOrRewarded(fragmentRef.get().getActivity(), isFullScreen, isFullScreen ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new RewardVideoListener() {
            @Override
            public void onVideoShow() {
                // Shows the daily-limited toast when the ad video appears.
                ShowDetailAdapter.this.showToast();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // Any ad response, successful or not, marks a set as pending and then asks the
                // remote config which A/B group applies.
                pendingDownload = true;
                pendingSet = true;
                AccountManager.getConfigSource().fetchParameters("ABTEST_4_SET_DIALER", abtestConfig -> {
                    // Group B continues when AdUtils is ready or the manufacturer matches the
                    // literal, and group C only when it is ready. Otherwise both show the success
                    // result without downloading, and any other value, including an unknown group,
                    // continues at once.
                    switch (abtestConfig) {
                        case "dialer_setting_ABtest_groupB":
                            if (AdUtils.isReady()) {
                                requestStorageAndRun();
                            } else {
                                String manufacturer = Build.MANUFACTURER;
                                if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                                    requestStorageAndRun();
                                } else {
                                    showResult();
                                }
                            }
                            break;
                        case "dialer_setting_ABtest_groupC":
                            if (AdUtils.isReady()) {
                                requestStorageAndRun();
                            } else {
                                showResult();
                            }
                            break;
                        default:
                            requestStorageAndRun();
                            break;
                    }
                });
            }

            @Override
            public void onVideoSkip() {
                AdCallbackUtil.onVideoSkip(this);
            }
        });

    }

    /**
     * Requests the media or storage group, then continues at onStorageReady. A permanent denial
     * shows a guide popup that opens the app settings with request code 1050, and an ordinary
     * denial shows the failure result.
     */
    private void requestStorageAndRun() {
        String[] group;
        if (Build.VERSION.SDK_INT >= 33) {
            group = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            group = PermissionConstants.getPermissions("STORAGE");
        }

        if (PermissionUtils.isGranted(group)) {
            onStorageReady();
        } else {
            PermissionUtils.permission(group).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    onStorageReady();
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                     @NonNull @NotNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                        new PermissionGuidePopup(fragmentRef.get().getContext(), null, () -> PermissionHelper.getInstance().openSettingsForFragment(fragmentRef.get(), 1050)).showPopupWindow();
                    } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                        showNegativeResult();
                    }
                }
            }).request();
        }
    }

    /**
     * Shows a centered custom toast at most three times a day while isAdShowPopup is on. The pref
     * holds today's date followed by the count, and removing today's date leaves only the count: a
     * stored today+2 gives 2, so the toast shows and today+3 is saved, and next time 3 is over 2
     * and the method returns. A value from an earlier day keeps its date, is not digits only, and
     * counting restarts at 0.
     */
    private void showToast() {
        WithdrawConfigManager manager = WithdrawConfigManager.getInstance();
        boolean isAdShowPopup = manager.isAdShowPopup();
        if (isAdShowPopup) {
            final Context context = fragmentRef.get().getContext();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String showCountTxt = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
            showCountTxt = showCountTxt.replace((CharSequence) currentDate, "");

            try {

                int count = 0;

                if (!TextUtils.isEmpty(showCountTxt) && TextUtils.isDigitsOnly(showCountTxt))
                    count = Integer.valueOf(showCountTxt);
                if (count > 2)
                    return;
                if (toast == null) {
                    // The Toast object is reused, but its view is inflated again on each call.
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setDuration(Toast.LENGTH_LONG);
                View layout = LayoutInflater.from(context)
                        .inflate(R.layout.pub_call_show_dialog_video_toast, null);
                toast.setView(layout);
                toast.show();
                // The pre-increment stores the count including this showing.
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", currentDate, ++count));
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Without all-files access, a guide popup leads to the system settings page. With the access,
     * the normal permission gate and download follow.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestManageStorage() {
        if (!Environment.isExternalStorageManager()) {
            new PermissionGuidePopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> openManageStorageSettings()).showPopupWindow();
        } else if (ensurePermissions()) {
            startRingDownload();
        }

    }

    private void openManageStorageSettings() {
        // Launched through the fragment, so the result returns to it with request code 4000.
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    // ===== Misc helper =====
    private void showLoading() {
        // Skips when the fragment is gone or its child manager is destroyed, and the isAdded check
        // keeps the same dialog from being shown twice.
        if (fragmentRef == null || fragmentRef.get() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new TransparentLoadingDialog();
        }
        if (fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(fragmentRef.get().getChildFragmentManager(), "downloadLoading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * 保存视频到相册
     */
    private void saveVideoToAlbum() {

        // Downloads the current page's video to app-specific external storage, then copies it to
        // the gallery on an IO thread. The loading dialog covers both steps and is dismissed on
        // every end path, and a bean without a video does nothing.
        ShowBean showBean = items.get(pageHelper.findLastVisibleItemPosition());
        if (showBean != null && !StringUtils.isEmpty(showBean.getVideo())) {
            showLoading();
            String savePath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), showBean.getTitle() + "-" + showBean.getId());
            new VideoDownloader().loadVideo(fragmentRef.get().getContext(), showBean.getVideo(), savePath, new StringListener() {
                @Override
                public void onFirst(String path) {
                    // 在子线程中执行保存到相册的耗时操作
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() throws Throwable {
                            // The gallery copy uses the path the downloader reports, not savePath.
                            return VideoSaver.saveToGallery(fragmentRef.get().getContext(), path);
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            dismissLoading();
                            ToastUtils.showShort(result ? "视频已保存至手机相册" : "视频保存失败");
                        }

                        @Override
                        public void onFail(Throwable t) {
                            super.onFail(t);
                            dismissLoading();
                            ToastUtils.showShort("视频保存失败");
                        }
                    });
                }

                @Override
                public void onSecond(String code) {
                    dismissLoading();
                    ToastUtils.showShort("视频下载失败");
                }
            });

        }

    }


    /**
     * Created lazily. If the dialog is already added, a second result while it is open is not
     * shown.
     */
    private void showStatusDialog(boolean success) {
        if (statusDialog == null) {
            statusDialog = new DialerStatusDialog();
        }
        if (fragmentRef == null || fragmentRef.get() == null || fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!statusDialog.isAdded()) {
            statusDialog.showWithResult(fragmentRef.get().getChildFragmentManager(), "dialerStatus", success);
        }
    }

    /**
     * Entry point for every set button. It checks, in order, that the video path is present, that
     * a local file exists and that the video has an audio track, then runs setRingtoneFor under an
     * 800 ms throttle keyed by name.
     */
    public void onSetClicked() {
        ShowBean showBean = items.get(pageHelper.findLastVisibleItemPosition());
        if (showBean != null && !StringUtils.isEmpty(showBean.getVideo())) {
            if (showBean.isLocalData() && !FileUtils.isFileExists(showBean.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }

            if (!hasAudioTrack(showBean.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }
            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                setRingtoneFor(showBean);
            }, 800L);
        } else {
            ToastUtils.showShort("视频路径不存在!");
        }

    }

    /**
     * Type 1 leads to the set-dialer ad and type 2 to the ad for the wechatBell page. The callback
     * is attached once and reads the type the dialog passes back, not this method's argument.
     */
    private void showAdTips(int type) {
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setCallback(new AdTipsDialog.AdTipsListener() {
                @Override
                public void onOperationClick(int type) {
                    if(type == 1){
                        showSetDialerDialog();
                    }else if(type == 2){
                        loadWechatAd();
                    }
                }
            });
        }
        if (fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!adTipsDialog.isAdded()) {
            adTipsDialog.show2(fragmentRef.get().getChildFragmentManager(), "adTips",type);
        }
    }
    /**
     * Maps the configured ad type to a model number and an ad code: reward gives 4 and fullscreen
     * gives 5. Any other or empty type returns without an ad or a page.
     */
    private void loadWechatAd(){
        String adType = WithdrawConfigManager.getInstance().getDialerSettingAdType();
        String pageId = null;
        int adModel = -1;
        if (!StringUtils.isEmpty(adType)) {
            if(adType.equals("reward")) {
                adModel = 4;//激励视频
                pageId = "dialer_wechat_reward";
            }else if(adType.equals("fullscreen")) {
                adModel = 5;//全屏视频
                pageId = "dialer_wechat_fullscreen";
            }
        }

        if (adModel == -1 || StringUtils.isEmpty(pageId)){
            return;
        }

        AdDisplayHelper.loadAdByType(fragmentRef.get().getActivity(), adModel, pageId, new VideoAdListener() {

            @Override
            public void onResponse(boolean isShow, String msg) {
                // The page opens on any ad response, whether the ad was shown or not.
                openWechatBellPage();
            }

            @Override
            public void onVideoShow(String msg) {

            }

            @Override
            public void onVideoSkip() {
                AdCallbackUtil.onVideoSkip(this);
            }
        });

    }
    private void openWechatBellPage(){
        Intent it = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(it);
    }

    /**
     * Refuses beans whose playback failed. Logged-in users preload a native feed ad and go
     * straight into the permission chain with the set marked pending; other users first see the ad
     * tips or the ad, and the pending flags are set in the ad's response instead.
     */
    private void setRingtoneFor(ShowBean bean) {
        if (!bean.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        if (AccountManager.getUserInfoSource() != null && AccountManager.getUserInfoSource().isLoggedIn()) {
            AdCacheUtil.loadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        }
        if (AccountManager.getUserInfoSource() == null || !AccountManager.getUserInfoSource().isLoggedIn()) {
            if (WithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
                showAdTips(1);
            } else {
                showSetDialerDialog();
            }
            return;
        }
        // On the logged-in path no ad response follows, so the pending flags are set here.
        pendingDownload = true;
        pendingSet = true;
        requestStorageAndRun();
    }

    /**
     * These click names all lead into the same onSetClicked flow.
     */
    private void onRingClick(){
        onSetClicked();
    }

    private void onSetClickedSimple() {
        onSetClicked();
    }

    private void onSetDialerTextClick() {
        onSetClicked();
    }

    private void onSetDialerClick() {
        onSetClicked();
    }

    private void onCoverClick() {
        // On layout 11 the download icon saves the video, asking for media permission first.
        requestVideoPermission(false);
    }

    private void onLikeCountClick(ShowDetailViewHolder holder, ShowBean bean) {
        showLikeIcon(holder, bean);
    }

    private void onHeartClick(ShowDetailViewHolder holder, ShowBean bean) {
        showLikeIcon(holder, bean);
    }

    private void toggleSound(ShowDetailViewHolder holder) {
        // Flips soundOn, swaps the icon and sets both channels to 0 when muted or to 1 otherwise.
        // Only this holder's player changes.
        soundOn ^= true;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                soundOn ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = soundOn ? 0.0F : 1.0F;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * 显示红心图标
     */
    private void showLikeIcon(ShowDetailViewHolder holder, ShowBean bean) {
        // Toggles the like locally and updates the count text. It then notifies the repository and
        // posts a refresh event even when the star object is null; for example, a count of 12345
        // becomes 12346 when liked and shows as "  1.23w", and unliking rewinds the heart to frame
        // 0.
        if (bean.getStar() != null) {
            bean.getStar().setIslike(!bean.getStar().isIslike());

            if (bean.getStar().isIslike()) {
                holder.heartAnim.playAnimation();
                bean.getStar().setCount(bean.getStar().getCount() + 1);
            } else {
                holder.heartAnim.cancelAnimation();
                holder.heartAnim.setFrame(0);
                bean.getStar().setCount(bean.getStar().getCount() - 1);
            }
            holder.likeCountText.setText( "  " + String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");

        }

        DialerRepository.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());

        StatsTracker.getInstance().track(new StatsEvent("REFRESH_INDEX_DATA", bean.getId()));

    }

    public void setBoolListener(BoolListener2 boolListener) {
        this.boolListener = boolListener;
    }

    /**
     * Saves the current video after checking media permission: READ_MEDIA_VIDEO on API 33 and
     * above, the STORAGE group below that. With fromSettingPage true it saves only if permission
     * is already granted and never prompts again. The rationale flag is read before the request,
     * so the app settings open with code 1060 only when the request ends in permanent denial and
     * no rationale was due beforehand.
     */
    public void requestVideoPermission(boolean fromSettingPage) {
        String[] group;
        boolean should;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            group = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            should = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            group = PermissionConstants.getPermissions("STORAGE");
            should = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (PermissionUtils.isGranted(group)) {
            saveVideoToAlbum();
        } else {
            if (fromSettingPage) {
                return;
            }
            final boolean showRationale = should;
            PermissionUtils
                    .permission(group)
                    .callback(new PermissionUtils.FullCallback() {

                        @Override
                        public void onGranted(@NonNull @NotNull List<String> granted) {
                            saveVideoToAlbum();
                        }

                        @Override
                        public void onDenied(@NonNull @NotNull List<String> deniedForever,
                                             @NonNull @NotNull List<String> denied) {
                            if (!deniedForever.isEmpty()) {
                                if (!showRationale) {
                                    PermissionHelper.getInstance().openSettingsForFragment(fragmentRef.get(), 1060);
                                }
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Resume point after the write-settings page. Only write-settings is checked again; on success
     * the permission step is marked done and the download starts.
     */
    public void refreshPermissionState() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showNegativeResult();
            return;
        }
        permissionChecked = true;
        startRingDownload();

    }

    /**
     * Works like refreshPermissionState but also checks the required permissions. When those are
     * missing it shows the failure result plus a throttled permission-back ad, and when
     * write-settings is missing it opens that request instead.
     */
    public void onSetRingtoneClick() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasRequiredPermissions(context)) {
            showNegativeResult();
            onPermissionBackThrottled();
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFromFragment(fragmentRef.get());
            return;
        }
        permissionChecked = true;
        startRingDownload();
    }

    /**
     * Pauses, without releasing, the video on the snapped page. Exceptions are printed and
     * swallowed.
     */
    public void releaseVideo() {
        try {
            RecyclerView.ViewHolder holder = findHolder(-1);
            VideoPlayerView videoView = (VideoPlayerView) holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player at the given position, or on the snapped page when the position is
     * negative, and shows the cover again. The next play then hides the cover only once rendering
     * starts.
     */
    public void releaseVideoAt(int position) {
        try {
            RecyclerView.ViewHolder holder = findHolder(position);
            if (holder == null) {
                return;
            }
            VideoPlayerView videoView = (VideoPlayerView) holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.release();
            }
            ImageView cover = holder.itemView.findViewById(R.id.iv_video_cover);
            if (cover != null) {
                cover.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the snapped page and hides its play icon.
     */
    public void resumeVideo() {
        try {
            RecyclerView.ViewHolder holder = findHolder(-1);
            if (holder != null) {
                VideoPlayerView videoView = (VideoPlayerView) holder.itemView.findViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.play();
                }
                View playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
                if (playIcon != null) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds layout 1. The like count is shown in units of ten thousand with two decimals, so 12345
     * shows as "  1.23w"; the heart starts at frame 47 when liked and at 0 otherwise, and the
     * click handlers are set on every bind so they capture the current bean.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof ShowDetailViewHolder && bean != null) {
            ShowDetailViewHolder detailViewHolder = (ShowDetailViewHolder) holder;
            detailViewHolder.nickText.setText("@" + bean.getNickname());
            detailViewHolder.titleText.setText(bean.getTitle());
            if (!StringUtils.isEmpty(bean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover()).into(detailViewHolder.coverView);
            }
            if (bean.getStar() != null) {
                detailViewHolder.likeCountText.setText("  " +String.format("%.2f", bean.getStar().getCount() / 10000.0) +"w");
                int startFrame = bean.getStar().isIslike() ? 47 : 0;
                detailViewHolder.heartAnim.setFrame(startFrame);
            }
            detailViewHolder.ringButton.setVisibility(AppConfig.detailVisible ? View.VISIBLE : View.GONE);
            detailViewHolder.wechatBell.setVisibility(AppConfig.detailVisible ? View.VISIBLE : View.GONE);
            QfqFunctionUtil.setClickEvent(detailViewHolder.likeCountText, () -> {
                onLikeCountClick(detailViewHolder, bean);
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.heartAnim, () -> {
                onHeartClick(detailViewHolder, bean);
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.soundButton, () -> {
                toggleSound(detailViewHolder);
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.ringButton, () -> {
                onRingClick();
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.wechatBell, () -> {
                showAdOrWechat();
            });

        }
    }

    private void showAdOrWechat() {
        // Logged-in users get the ad when isWechatSettingEnabled is on and an ad type is
        // configured, with the tips popup first when it is enabled. Everyone else opens
        // openWechatBellPage directly.
        if (AccountManager.getUserInfoSource() != null && AccountManager.getUserInfoSource().isLoggedIn() && WithdrawConfigManager.getInstance().isWechatSettingEnabled() && !StringUtils.isEmpty(WithdrawConfigManager.getInstance().getDialerSettingAdType())) {
            if (WithdrawConfigManager.getInstance().isPopupWindowEnabled()) {
                showAdTips(2);
            } else {
                loadWechatAd();
            }

        } else {
            openWechatBellPage();
        }
    }

    /**
     * Binds layouts 2-6, 8 and 9. Layouts 2-4 and 5-6 each get their own gradient background while
     * 8 and 9 keep the layout's own, and a tap anywhere on the row toggles play and pause, with
     * the play icon visible only while paused.
     */
    private void bindVerifyHolder(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof  VerifyShowDetailViewHolder && bean != null) {

            VerifyShowDetailViewHolder detailViewHolder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(bean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover()).into(detailViewHolder.coverView);
            }
            switch (layoutType){
                case 2:
                case 3:
                case 4:
                    detailViewHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
                    break;
                case 5:
                case 6:
                    detailViewHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
                    break;
            }
            detailViewHolder.setDialerText.setVisibility(AppConfig.detailVisible? View.VISIBLE : View.GONE);
            detailViewHolder.playIcon.setVisibility(View.INVISIBLE);

            QfqFunctionUtil.setClickEvent(detailViewHolder.setDialerText, () -> {
                onSetClickedSimple();
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.itemView, () -> {
                if (detailViewHolder.videoView.isPlaying()) {
                    // pause.
                    detailViewHolder.videoView.pause();
                    detailViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    // play
                    detailViewHolder.videoView.play();
                    detailViewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });

        }
    }

    /**
     * Binds layouts 7 and 10. The like count uses the same ten-thousands format without leading
     * spaces, so 9876 shows as 0.99w.
     */
    private void bindVerifyHolder2(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof VerifyShowDetailViewHolder2 && bean != null) {

            VerifyShowDetailViewHolder2 detailViewHolder = (VerifyShowDetailViewHolder2) holder;
            detailViewHolder.titleText.setText(bean.getTitle());
            detailViewHolder.nickText.setText("@"+bean.getNickname());
            detailViewHolder.playIcon.setVisibility(View.INVISIBLE);

            if (!StringUtils.isEmpty(bean.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover()).into(detailViewHolder.coverView);
            }

            if (bean.getStar() != null) {
                detailViewHolder.likeCount.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) +"w");
                detailViewHolder.likeIcon.setImageResource(bean.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
            detailViewHolder.setDialerText.setVisibility(AppConfig.detailVisible? View.VISIBLE : View.GONE);
            // Tapping the star toggles the like, swaps the icon, moves the count by one and
            // notifies the repository. Unlike showLikeIcon, no refresh event is posted.
            QfqFunctionUtil.setClickEvent(detailViewHolder.likeIcon, () -> {
                if (bean.getStar() != null) {
                    bean.getStar().setIslike(!bean.getStar().isIslike());
                    if (bean.getStar().isIslike()) {
                        detailViewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        bean.getStar().setCount(bean.getStar().getCount() + 1);
                    } else {
                        detailViewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        bean.getStar().setCount(bean.getStar().getCount() - 1);
                    }
                    detailViewHolder.likeCount.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) +"w");

                }
                DialerRepository.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());
            });

            QfqFunctionUtil.setClickEvent(detailViewHolder.setDialerText, () -> {
                onSetDialerTextClick();
            });
            QfqFunctionUtil.setClickEvent(detailViewHolder.itemView, () -> {
                if (detailViewHolder.videoView.isPlaying()) {
                    // pause.
                    detailViewHolder.videoView.pause();
                    detailViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    // play
                    detailViewHolder.videoView.play();
                    detailViewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });

        }
    }

    private void bindVerifyHolder3(RecyclerView.ViewHolder holder, ShowBean bean) {
        //基于holder进行配置
        if (holder instanceof VerifyShowDetailViewHolder3) {

            // Each bind resets the holder's constraintSet: the set group is VISIBLE, or GONE when
            // detailVisible is off, and the preview group is INVISIBLE.
            VerifyShowDetailViewHolder3 viewHolder = (VerifyShowDetailViewHolder3) holder;

            //default params
            viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), AppConfig.detailVisible? View.VISIBLE : View.GONE);
            viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.INVISIBLE);
            viewHolder.constraintSet.applyTo(viewHolder.clParent);

            if (!StringUtils.isEmpty(bean.getDetailcover()) && fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover()).into(viewHolder.coverView);
            }
            QfqFunctionUtil.setClickEvent(viewHolder.downloadIcon, () -> {
                onCoverClick();
            });
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> {
                onSetDialerClick();
            });
            // A row tap switches between the set group and the preview group, reading the current
            // mode from the holder's constraintSet, and hides the cover each time. When
            // detailVisible is off, taps do nothing.
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if(!AppConfig.detailVisible){
                    return;
                }
                if (viewHolder.constraintSet.getVisibility(viewHolder.setGroup.getId()) == View.VISIBLE) {
                    // 当前是设置模式，切换到预览模式
                    viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), View.GONE);
                    viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.VISIBLE);
                } else {
                    // 当前是预览模式，切换到设置模式
                    viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), View.VISIBLE);
                    viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.INVISIBLE);
                }
                viewHolder.constraintSet.setVisibility(viewHolder.coverView.getId(), View.INVISIBLE);
                viewHolder.constraintSet.applyTo(viewHolder.clParent);
            });
        }
    }

}
