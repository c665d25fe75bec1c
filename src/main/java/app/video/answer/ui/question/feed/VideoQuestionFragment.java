/*
 * Shows a pager of question videos with a quiz card over it, and feeds each answer and page change
 * to an ElmeTixView presenter. The questions list is the shared state: pager position i is
 * question i, because appendQuestions adds items and their URLs in the same order. onCreateView
 * wires the helpers, loads the bundled asset cache and attaches the adapter. onResume fills the
 * first page only while the list is empty. Paging near the end requests five more questions from
 * the server, and cached items replace their remote URL and picture with local files.
 */
package app.video.answer.ui.question.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.elmetix.sesameswipe.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.module.main.application.SplashAdActivity;
import app.module.main.data.bean.DrawResponse;
import app.module.main.data.bean.QuestionItem;
import elmetix.reward.view.pager.VideoPagerView;
import elmetix.reward.view.FloatPacketView;
import app.ui.ringguide.RingListGuideView;

import app.network.QfqHttpRequest;

import app.ui.base.BaseFragment;

import app.checkin2.ApiUrls;

import app.quiz.ElmeTixView;
import app.quiz.QuizCardView;

import account.AccountManager;
import app.service.ApiUrlSource;

import web.titlebar.TitleBarConfig;

import com.bumptech.glide.Glide;

import app.player.PlayerListener;
import app.player.VideoPlayer;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoQuestionFragment extends BaseFragment {

    /**
     * Pager that plays the videos; its current position indexes into questions.
     */
    private VideoPagerView playerView;
    /**
     * Quiz card over the content view; onPageChanged and fetchQuestions hand it the current
     * question.
     */
    private QuizCardView playerHelper;

    /**
     * Created empty in initAdapter and only ever appended to, so indices already handed to the
     * pager stay valid.
     */
    private List<QuestionItem> questions;
    /**
     * Read from the arguments; when it is 0 or below, loadQuestions sends no "questiontype"
     * parameter.
     */
    private int questionType = 0;
    private ElmeTixView presenter;
    /**
     * Keyed by question id and filled by loadLocalCache only with items whose video file exists on
     * disk.
     */
    private Map<Integer, QuestionItem> cachedQuestions = new HashMap<>();

    /**
     * Login state gates the float packet, the first-login guide and the presenter's isAttached
     * answer.
     */
    private boolean canLoadData() {
        return AccountManager.getInstance().isLoggedIn();
    }

    /**
     * Stores the type under "questionType", the key onCreateView reads back.
     */
    public static Fragment newInstance(int type) {
        Bundle data = new Bundle();
        data.putInt("questionType", type);
        Fragment fragment = new VideoQuestionFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the type falls back to 0, meaning no type filter.
        questionType = getArguments() != null ? getArguments().getInt("questionType") : 0;
        // Helpers must exist before the adapter, whose listeners call playerHelper and presenter.
        // The cache must be loaded before any append so that cached items can swap in local files.
        // initPlayerView must run before initAdapter, which calls methods on playerView.
        initHelpers();
        loadLocalCache();
        initPlayerView();
        initAdapter();
        if (canLoadData()) {
            // Deferred through addPendingTask; logged-out users never get the float packet.
            addPendingTask(this::setupFloatPacket);
        }
    }

    private void initHelpers() {
        // A wrong answer is reported to the presenter as onRewardAdComplete and a correct one as
        // onAdShown, passing times and count through unchanged.
        playerHelper = new QuizCardView(contentView,
                new QuizCardView.AnswerListener() {
                    @Override
                    public void onWrongAnswer(int times,int count) {
                        presenter.onRewardAdComplete(times,count);
                    }

                    @Override
                    public void onCorrectAnswer(int times,int count) {
                        presenter.onAdShown(times,count);
                    }
                });
        // Gives the presenter access to this fragment's context, activity, views and pager without
        // exposing the fragment itself.
        presenter = new ElmeTixView(this) {
            @Override
            public Context getContext() {
                return VideoQuestionFragment.this.getContext();
            }

            @Override
            public Activity getActivity() {
                return VideoQuestionFragment.this.getActivity();
            }

            @Override
            public void removeView(View view) {
                VideoQuestionFragment.this.removeContentView(view);
            }

            @Override
            public void refresh() {
                // Answers are locked at once. After 1000 ms the presenter is flagged for refresh
                // and the pager moves on one page, and any exception in that delayed step is only
                // printed.
                playerHelper.disableAnswers();
                VideoQuestionFragment.this.handler.postDelayed(() -> {
                    try {
                        presenter.setNeedsRefresh(true);
                        scrollToNextPage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 1000);
            }

            @Override
            public void scrollToNextPage() {
                // Advances by exactly one position, for example from 3 to 4.
                playerView.setCurrent(playerView.getCurrent() + 1);
            }

            @Override
            public void resetChoice() {
                int current = playerView.getCurrent();
                // Guards against a current position beyond the list; -1 marks an unanswered
                // question, the same value the progress handler checks.
                QuestionItem fi = questions.size() > current ? questions.get(current) : null;
                if (fi != null) {
                    fi.setChoice(-1);
                }
            }

            @Override
            public boolean isDestroyed() {
                return VideoQuestionFragment.this.isFragmentDestory();
            }

            @Override
            public boolean isAttached() {
                // Reports login state through canLoadData.
                return canLoadData();
            }

            @Override
            public <T extends View> T findView(int viewId) {
                return VideoQuestionFragment.this.findViewById(viewId);
            }
        };
    }

    public void initAdapter() {
        questions = new ArrayList<>();

        // The adapter binds only the background image; the pager itself plays the URLs passed to
        // addUrls.
        playerView.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_answer_4_video_listitem, parent, false));
            }

            @Override

            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QuestionItem item = questions.get(position);
                RecyclerView.ViewHolder vh = holder;
                ImageView image = vh.itemView.findViewById(R.id.iv_bg);
                if (!TextUtils.isEmpty(item.getPic())) {
                    Glide.with(holder.itemView.getContext()).load(item.getUrl()).into(image);
                }
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        }, new PlayerListener() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int eventType, Bundle bundle) {
                // Only event codes 2004 and 2005 are handled; every other code is ignored.
                int state = eventType;
                Bundle eventBundle = bundle;
                switch (state) {
                    case 2004: {
                        // Event 2004 while the fragment is hidden calls togglePlayback, so a
                        // hidden page does not keep playing.
                        if (!visible) {
                            playerView.togglePlayback();
                        }
                        break;
                    }
                    case 2005: {
                        // Event 2005 carries progress under EVT_PLAY_PROGRESS.
                        int pos = eventBundle.getInt("EVT_PLAY_PROGRESS");
                        if (!RingListGuideView.sShown) {
                            // The tips appear only on a report of exactly 6, only when the ring
                            // guide is not shown, and only if the current question is still at -1.
                            if (pos == 6) {
                                if (questions.get(playerView.getCurrent()).getChoice() == -1) {
                                    playerHelper.showAnswerTips();
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle bundle) {
            }
        });
        playerView.setPagerListener((holder, currentPosition, tragetPosition) -> onPageChanged(holder, currentPosition, tragetPosition));
    }

    /**
     * A target of -1 means the page change was not a swipe. Only a move back (target below
     * current) can count as wrong, namely when the earlier question's choice differs from its
     * answercode. For example, choice -1 against answercode 2 is wrong. Forward moves always pass
     * false.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int currentPosition, int tragetPosition) {
        if (questions == null || questions.isEmpty()) return;
        boolean wrongAnswer = false;
        QuestionItem item = questions.get(currentPosition);
        String pageInfo = "currentPosition:  " + currentPosition + "  url:    " + item.getUrl() + "  question:   " + item.getQuestion();

        if (tragetPosition != -1) {
            // 用户滑动翻页
            if (tragetPosition < currentPosition) {
                QuestionItem before = questions.get(tragetPosition);
                wrongAnswer = before.getChoice() != before.getAnswercode();
            }
        }

        // 更新question数据
        playerHelper.setQuestion(item);
        presenter.onAnswerFinished(wrongAnswer, playerHelper);
        // 拉取下一页数据
        if (currentPosition == questions.size() - 5) {
            loadQuestions(5);
        }
        tryPlayCurrent();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        tryPlayCurrent();
        if (playerView != null) {
            if (!isAdded()) return;
            if (isVisibleToUser) {
                playerView.play();
            } else {
                playerView.togglePlayback();
            }
        }
    }

    private void tryPlayCurrent() {
        // The first-login guide is shown only for a live, visible, logged-in fragment.
        if (isFragmentDestory() || !visible || !canLoadData()) {
            return;
        }
        if (playerHelper != null) {
            playerHelper.showFirstLoginGuide(getActivity()); // 未登录不触发新手引导
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but fetchQuestions appends only into an empty list, so resuming
        // does not duplicate questions.
        fetchQuestions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager's player is released before the presenter is torn down.
        playerView.release();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 reloads questions and refreshes the presenter's double reward state.
        if (requestCode == 200) {
            fetchQuestions();
            presenter.refreshDoubleReward();
        }
    }

    public void initPlayerView() {
        playerView = findViewById(R.id.listPlayerView);
    }

    private void fetchQuestions() {
        if (presenter != null) {
            presenter.loadQuestions(questionType, new QfqHttpRequest.Callback<DrawResponse>(DrawResponse.class) {
                @Override
                public void onSuccess(DrawResponse drawResponse) {
                    super.onSuccess(drawResponse);
                    if (drawResponse != null) {
                        List<QuestionItem> questionItemList = drawResponse.getQuestionlist();

                        if (questionItemList != null && !questionItemList.isEmpty()) {
                            // Because the list is filled only when empty, the first response wins;
                            // later pages come only from loadQuestions.
                            if (questions.isEmpty()) { // 不为空就不需要继续了。
                                appendQuestions(questionItemList);
                                if (playerHelper != null) {
                                    // The card gets question 0 at once, because no page change has
                                    // fired yet.
                                    playerHelper.setQuestion(questions.get(0));
                                }
                            }
                        }
                    }
                }
            });
        }

    }

    private void loadQuestions(int pageSize) {
        // Paging is turned off while a page loads, and back on when the request ends, whether
        // or not it brought questions.
        playerView.setEnabled(false);
        QfqHttpRequest request = QfqHttpRequest.create(ApiUrls.getApiUrl(), "video-question/list");
        if (questionType > 0) {
            request.putParam("questiontype", questionType);
        }
        // advancecount carries the page size; onFinish re-enables paging even on failure, so the
        // pager cannot stay locked.
        request.putParam("advancecount", pageSize).send(new QfqHttpRequest.Callback<DrawResponse>(DrawResponse.class) {
            @Override
            public void onSuccess(DrawResponse drawResponse) {
                if (drawResponse != null) {
                    appendQuestions(drawResponse.getQuestionlist());
                }
            }

            @Override
            public void onFinish(boolean success) {
                playerView.setEnabled(true);
            }
        });
    }

    /**
     * Null or empty input changes nothing. Otherwise each item with a cached id takes the local
     * url and pic before its url is collected, so the pager plays the local file. Items and urls
     * are added in the same order to keep positions aligned.
     */
    private void appendQuestions(List<QuestionItem> newQuestionList) {
        if (newQuestionList != null && !newQuestionList.isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (QuestionItem questionItem : newQuestionList) {
                if (cachedQuestions.containsKey(questionItem.id)) {
                    QuestionItem cachedQuestion = cachedQuestions.get(questionItem.id);
                    questionItem.setUrl(cachedQuestion.getUrl());
                    questionItem.setPic(cachedQuestion.getPic());
                }
                urls.add(questionItem.getUrl());
            }
            questions.addAll(newQuestionList);
            playerView.addUrls(urls);
        }
    }

    private void setupFloatPacket() {
        FloatPacketView floatPacketView = (FloatPacketView) findViewById(R.id.qfq_float_packet_view);
        // Bound to the view lifecycle, not the fragment's, so it follows the view's creation and
        // destruction.
        floatPacketView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacketView.setOnClickListener(this::onRandomGameClick);
        floatPacketView.setVisibility(View.VISIBLE);
    }

    private void onRandomGameClick(View v) {
        AccountManager.getInstance();
        // Opens the random game list by appending "game/random/list" to the base URL, in a web
        // view started from the application context.
        ApiUrlSource apiSource = AccountManager.getApiUrlSource();
        apiSource.openWebView(getApplicationContext(),
                new TitleBarConfig()
                        .setUrl(AccountManager.getApiUrlSource().getBaseUrl() + "game/random/list"));
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView cover;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the cover once per holder. onBindViewHolder finds iv_bg again rather than
            // reading this field.
            cover = itemView.findViewById(R.id.iv_bg);
        }
    }

    private void loadLocalCache() {
        try {
            // Lines are joined without separators, which is harmless for JSON, and the result is
            // parsed as a DrawResponse.
            StringBuilder result = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open("cache_video/set_video_data.json")));//读取文件，下面是一行一行的读取
            String s = null;
            while ((s = br.readLine()) != null) {
                result.append(s);
            }
            DrawResponse bean = QfqStringUtil.fromJson(result.toString(), DrawResponse.class);
            if (bean != null && bean.getQuestionlist() != null && !bean.getQuestionlist().isEmpty()) {
                for (QuestionItem item : bean.getQuestionlist()) {
                    // An item is kept only if its video exists under videoCachePath. Its url and
                    // pic are then rewritten to full local paths, for example videoCachePath +
                    // "a.mp4".
                    String videoPath = SplashAdActivity.videoCachePath + item.getUrl();
                    if (FileUtils.isFileExists(videoPath)) {
                        item.setPic(SplashAdActivity.videoCachePath + item.getPic());
                        item.setUrl(videoPath);
                        cachedQuestions.put(item.id, item);
                    }
                }
            }
        } catch (Exception e) {
            // Any read or parse failure is printed and leaves the cache with whatever entries were
            // added before it.
            e.printStackTrace();
        }
    }
}
