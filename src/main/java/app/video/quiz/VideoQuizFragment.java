/*
 * Adds a quiz layer on top of a full-screen video feed. When the feed binds a quiz view, its
 * options are wrapped in a QuizCardView and the question state is stored per group id. Page
 * changes, playback and answers are passed on to an ElmeTixView controller. A main-thread Handler
 * drives a 6-second hint timer, a 1-second delayed page advance and a queue of UI tasks that run
 * one at a time. The handler, controller and timer are built in loadDrawFragment only when the
 * draw widget exists, and quiz features depend on the user being logged in.
 */
package app.video.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import com.bytedance.sdk.dp.IDPQuizHandler;
import com.elmetix.sesameswipe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AdUtils;
import app.checkin2.UserCenterViewModel;
import app.quiz.QuizCardView;
import app.quiz.ElmeTixView;

import app.module.main.data.bean.QuestionItem;
import elmetix.reward.view.FloatPacketView;

import account.AccountManager;
import app.service.ApiUrlSource;

import quiz.QuizListener;

import web.titlebar.TitleBarConfig;

import vch.qqf.common.utils.QfqDensityUtil;

public class VideoQuizFragment extends DrawVideoFullScreenQuizFragment {
    /**
     * Main-thread handler created in loadDrawFragment and null until then; onDestroy clears all of
     * its pending callbacks.
     */
    private Handler handler;
    /**
     * Shows the answer tip on the current group's card; it is posted 6 s after an unanswered video
     * plays and removed on a page change or an answer.
     */
    private Runnable timeoutTask;

    /**
     * Question state per video group id, kept across rebinds so a returning video keeps its
     * choice; a choice of -1 means unanswered.
     */
    private Map<String, QuestionItem> answerRecords = new HashMap<>();
    /**
     * Card views keyed by group id; each bind of a group's quiz view replaces its entry.
     */
    private  Map<String, QuizCardView> quizViews = new HashMap<>();

    private String currentGroupId;

    private ElmeTixView quizController;

    /**
     * FIFO of UI tasks; the head stays in the list while it runs and is removed only by
     * onPendingTaskDone.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    // 1 while a queued task is running, 0 otherwise
    private int showState;

    public static VideoQuizFragment newInstance() {
        return new VideoQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.video_answer_4_fragment_csj_video_show;
    }

    @Override
    public View getToolbarView() {
        View view = findViewById(com.elmetix.sesameswipe.R.id.ll_toolbar);
        // Falls back to the whole content view when the layout has no toolbar, so the top padding
        // still lands on a view.
        return view == null ? contentView: view;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        applyTopPadding();
    }

    private void applyTopPadding(){
        applyStatusBarPadding(getToolbarView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads questions on every resume; before loadDrawFragment has created the controller
        // this does nothing.
        loadQuizData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (quizController != null) {
            quizController.onDestroy();
        }
    }

    private boolean isQuizEnabled(){
        // The quiz UI, the float packet task and the controller's isAttached all depend on this
        // login check.
        return AccountManager.getInstance().isLoggedIn();
    }

    private boolean isAnswerLocked(){
        // Always false, so canRunPendingTask never blocks on membership.
        return false;
    }

    private void loadQuizData(){
        if (quizController != null){
            quizController.loadQuestions(0, null);
        }
    }

    private void setupFloatPacketView(){
        FloatPacketView floatPacketView = findViewById(R.id.qfq_float_packet_view);
        floatPacketView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacketView.setOnClickListener(view -> {
            openChatList(view);
        });
        floatPacketView.setVisibility(View.VISIBLE);
    }

    private void openChatList(View view){
        AccountManager.getInstance();
        ApiUrlSource urlSource = AccountManager.getUrlSource();
        Context applicationContext = getApplicationContext();
        TitleBarConfig request = new TitleBarConfig();
        // The page URL is the URL source's base URL plus a fixed path, opened in a web view with
        // the application context.
        String targetUrl = AccountManager.getUrlSource().getBaseUrl() + "luckygroup/chat/list2";
        urlSource.openWebView(applicationContext, request.setUrl(targetUrl));
    }

    /**
     * Changes only the top padding and keeps start, end and bottom. With a notch it is the nav-bar
     * height plus 5dp, otherwise the status-bar height; a result of 0 falls back to 20dp (60 px at
     * density 3), and with no activity it stays 0.
     */
    public void applyStatusBarPadding(View toolbarView) {
        if (toolbarView == null){
            return;
        }
        int padding = 0;
        FragmentActivity activity = getActivity();
        if (activity != null){
            if (AdUtils.hasNotch(activity)){
                padding = AdUtils.getNavBarHeight(activity) + QfqDensityUtil.dip2px(getContext(), 5);
            } else {
                padding = AdUtils.getStatusBarHeight(activity);
            }
            if (padding == 0) {
                // 默认的虚位的高度是20dp
                padding = QfqDensityUtil.dip2px(activity, 20);
            }
        }
        toolbarView.setPadding(toolbarView.getPaddingStart(), padding, toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
    }

    @Override
    public QuizListener getQuizListener() {
        // The feed calls these as pages change, videos play and quiz views bind; all of them share
        // the two maps and currentGroupId.
        return new QuizListener(){
            @Override
            public void onPageSelected(int position, String group_id) {
                // Keeps the previous id so its answer record can be checked after currentGroupId
                // moves on.
                String lastGroupId = currentGroupId;
                currentGroupId = group_id;
                currentPage = position;

                // Cancels the hint timer of the page being left so it cannot fire on the new card.
                if (timeoutTask != null){
                    handler.removeCallbacks(timeoutTask);
                }

                boolean needsReloadAds = false;

                QuizCardView cardView = null;
                // Scans the bound cards. If the previous group's choice differs from its answer
                // code, needsReloadAds is set: choice 1 against answer code 2 gives true, and so
                // does an unanswered -1. The card bound for the new group is picked up on the way.
                for (String groupId: quizViews.keySet()) {
                    QuestionItem item = null;
                    if (groupId.equals(lastGroupId)){
                        item = answerRecords.get(lastGroupId);
                    }
                    if (item != null){
                        if (item.getChoice() != item.getAnswercode()){
                            needsReloadAds = true;
                        }
                        quizViews.remove(item);
                    }
                    if (groupId.equals(currentGroupId)){
                        cardView = quizViews.get(currentGroupId);
                    }
                }
                // cardView stays null when the new group has no bound card yet.
                quizController.onAnswerFinished(needsReloadAds, cardView);
                showCurrentQuiz();
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                // Starts the 6000 ms hint timer only for a recorded question that is still
                // unanswered.
                if (answerRecords.containsKey(currentGroupId)){
                    QuestionItem item = answerRecords.get(currentGroupId);
                    if (item.getChoice() == -1){
                        handler.postDelayed(timeoutTask, 6000);
                    }
                }
            }

            @Override
            public void onQuizBindData(View view, List<String> list, int correctPosition, int reportPosition,
                                       IDPQuizHandler idpQuizHandler, Map<String, Object> map) {
                super.onQuizBindData(view, list, correctPosition, reportPosition, idpQuizHandler, map);
                // The group id is read from the feed's map as text; a missing key becomes the
                // string "null".
                String groudId = String.valueOf(map.get("group_id"));
                QuestionItem item = null;
                // Reuses the stored item so a rebound view keeps its earlier choice; otherwise a
                // new unanswered item takes questionTitle, the options and correctPosition.
                if (answerRecords.containsKey(groudId)){
                    item = answerRecords.get(groudId);
                } else {
                    item = new QuestionItem();
                    item.setQuestion(questionTitle);
                    item.setChoice(-1);
                    item.setAnswercode(correctPosition);
                    item.setAnswerlist(list);
                }
                answerRecords.put(groudId, item);

                // Both answer paths stop the hint timer before they notify the controller.
                quizViews.put(groudId, new QuizCardView(view, item, idpQuizHandler, new QuizCardView.AnswerListener() {
                    @Override
                    public void onCorrectAnswer(int group_id, int id) {
                        handler.removeCallbacks(timeoutTask);
                        quizController.onAdShown(group_id, id);
                    }

                    @Override
                    public void onWrongAnswer(int group_id, int id) {
                        handler.removeCallbacks(timeoutTask);
                        quizController.onRewardAdComplete(group_id, id);
                    }
                }));
            }

            @Override
            public int getLayoutId() {
                return  R.layout.video_answer_4_fragment_video_show_2_question_info;
            }
        };
    }

    private void createQuizController(){
        // The overrides give the controller access to the fragment's lifecycle, views, login
        // state, paging and view removal.
        quizController = new ElmeTixView(this){

            @Override
            public boolean isDestroyed() {
                return isFragmentDestory();
            }

            @Override
            public Activity getActivity() {
                return VideoQuizFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoQuizFragment.this.getContext();
            }

            @Override
            public <T extends View> T findView(int resId) {
                return findViewById(resId);
            }

            @Override
            public boolean isAttached() {
                return isQuizEnabled();
            }

            @Override
            public void scrollToNextPage() {
                if (drawWidget != null){
                    // Moves the feed one page past currentPage, which onPageSelected keeps up to
                    // date.
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void resetChoice() {
                // Marks the current question unanswered again, so its next play restarts the hint
                // timer.
                QuestionItem item = answerRecords.get(currentGroupId);
                item.setChoice(-1);
            }

            @Override
            public void refresh() {
                // Locks the current card's answers at once. After 1000 ms it flags the controller
                // for refresh and moves on a page; errors in that delayed step are only printed.
                if (quizViews.containsKey(currentGroupId)){
                    quizViews.get(currentGroupId).disableAnswers();
                }
                handler.postDelayed(() -> {
                    try {
                        quizController.setNeedsRefresh(true);
                        scrollToNextPage();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }, 1000);
            }

            @Override
            public void removeView(View view) {
                removeQuizView(view);
            }
        };
    }

    private void removeQuizView(View quizview){
        // The cast requires the content view to be a ViewGroup.
        if (contentView != null && quizview != null){
            ((ViewGroup)contentView).removeView(quizview);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200){
            loadQuizData();
            quizController.refreshDoubleReward();
        }
    }

    @Override
    public void loadDrawFragment() {
        super.loadDrawFragment();
        // Everything here waits for the draw widget; without it the handler stays null and no
        // controller exists.
        if (drawWidget != null){
            handler = new Handler(Looper.getMainLooper());
            createQuizController();
            timeoutTask = () -> {
                if (quizViews.containsKey(currentGroupId)){
                    quizViews.get(currentGroupId).showAnswerTips();
                }
            };
            if (isQuizEnabled()) {
                // The float packet view goes through the task queue, so it appears only while the
                // fragment is visible, at least 300 ms after scheduling.
                enqueueTask(() -> {
                    setupFloatPacketView();
                });
            }
        }
    }

    private void showCurrentQuiz(){
        // Shows the first-login guide only when the fragment is alive, visible and logged in, and
        // a card is bound for the current group.
        if (isFragmentDestory() || !isVisible || !isQuizEnabled())return;
        if (TextUtils.isEmpty(currentGroupId) || !quizViews.containsKey(currentGroupId))return;
        quizViews.get(currentGroupId)
                .showFirstLoginGuide(getActivity());
    }

    public void enqueueTask(Runnable runnable){
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        showCurrentQuiz();
        // Becoming visible restarts the queue, because canRunPendingTask goes idle while the
        // fragment is hidden.
        if (isVisible){
            scheduleNextTask();
        }
    }

    /**
     * An empty queue resets to idle. Otherwise, when idle, the queue is marked running and the
     * head runs 300 ms later; calls made while running do nothing, so tasks never overlap.
     */
    public void scheduleNextTask(){
        if (pendingTasks.isEmpty()){
            showState = 0;
            return;
        }
        if (showState == 0){
            showState = 1;
            handler.postDelayed(() -> {
                runFirstPendingTask();
            }, 300);
        }
    }

    public void scheduleTaskDone() {
        // Whoever runs the head task calls this when it is done; 100 ms later the head is removed
        // and the next task is scheduled.
        handler.postDelayed(() -> {
            onPendingTaskDone();
        }, 100);
    }

    private void onPendingTaskDone() {
        // Ignored unless a task is marked running; otherwise it drops the head and goes idle
        // before scheduling the next task.
        if (showState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            showState = 0;
            scheduleNextTask();
        }
    }

    private void runFirstPendingTask(){
        // A task that throws resets to idle but stays at the head, so the next schedule runs it
        // again.
        if (canRunPendingTask()){
            try {
                pendingTasks.get(0).run();
            } catch (Exception e){
                showState = 0;
            }
        }
    }

    private boolean canRunPendingTask() {
        // When hidden or empty it goes idle without removing the head, so the task runs once
        // visibility calls scheduleNextTask again.
        if (!isVisible || pendingTasks.size() <= 0) {
            showState = 0;
            return false;
        }else if (isAnswerLocked() && !UserCenterViewModel.getInstance().isMember()) {
            showState = 0;
            return false;
        }
        return true;
    }
}
