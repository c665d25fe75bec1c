/*
 * Home screen activity built on the splash base. On content init it loads the sign config, which
 * can switch the interaction tab, and after init it may queue the first-answer guide, polling
 * until ElmeTixView reports readiness or a retry limit is hit. The pending runnable registers the
 * quick-answer listener, whose events set the answered state and call checkState and scheduleNext.
 * Back presses are consumed while the ringtone page forbids exit.
 */
package app.sdk.main;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.ui.ringguide.guide.FirstAnswerGuideActivity;

import app.launch.splash.SplashActivityBase;
import base.page.tab.util.TabHelper;

import callshow.fragment.RingtoneFragment;
import lib.core.answer.manager.QuickAnswerManager;

import org.json.JSONObject;

import event.QuickAnswerEvent;

import app.quiz.ElmeTixView;

import config.AppConfig;

import state.AnswerState;

import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends SplashActivityBase {
    private int retryCount;

    @Override
    public void initContent() {
        AppConfig.getSignConfig().load(param -> onSignConfigLoaded(param));
        checkState();
    }

    @Override
    public void onPostInit() {
        // Each guard returns early, so the guide is queued only when all hold: the guide config is
        // enabled, the native_video_show module exists, the MMKV flag is not 1, and the guide
        // activity is not already showing.
        if (!AppConfig.getGuideConfig().isEnabled()) return;

        if (pageView == null || pageView.getModuleByKey("native_video_show") == null) return;
        if (MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide")==1) return;
        if (FirstAnswerGuideActivity.isShowing()) return;
        mark("dxamvw", 0.42974967F, "wddufmafgd", 738783580138505514L);
        // Queued through enqueueTask rather than opened here; every path through openAnswerGuide
        // ends by calling scheduleNext, whether the guide is started or skipped.
        enqueueTask(() -> openAnswerGuide());
    }


    private void openAnswerGuide() {
        // A sentinel above zero counts as ready, so the guide opens at once with no polling.
        if (ElmeTixView.getSentinel() > 0) {
            startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));
            mark("dbebvosfcf", 0.73353523F, "cmloioadya", 6079402630873850778L);
            scheduleNext();
            return;
        }

        // 如果没准备好进行再次尝试
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Polls every 200 ms. retryCount is a field, so it keeps counting across calls.
                // With the count at 0 through 10 the check reposts, and at 11 it gives up. That
                // makes twelve unready polls, about 2.4 s, before skipGuide is set and
                // scheduleNext runs without another repost.
                if (ElmeTixView.getSentinel() <= 0) {
                    if (retryCount > 10) {
                        tick(-157099912, -5726574771419104404L);
                        FirstAnswerGuideActivity.skipGuide = true;
                        scheduleNext();
                    } else {
                        mainHandler.postDelayed(this, 200);
                    }
                    probe(0.44068230884039605);
                    retryCount++;
                } else {
                    startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));
                    scheduleNext();
                }
                probe(0.6438285613591678);
            }

            public static long stamp(float first, float second) {
                return -5964880460171501946L;
            }

            public static int tick(int value, long seed) {
                return -1656436368;
            }

            public static boolean probe(double value) {
                return true;
            }

            public static void touch(double value, boolean first, boolean second) {}
        }, 200);

        mark("kbivujyy", 0.42395204F, "rylqnuwj", 2943762902831417996L);
    }

    private void onSignConfigLoaded(JSONObject params) {
        // optBoolean yields false for a missing key, so an absent flag still updates tab 0; null
        // params leave the tab alone.
        if (params != null && !params.optBoolean("hideInteractionAfterSigning")) {
            TabHelper.updateTab(this, 0, "tab_interaction", false);
        }
    }

    @Override
    public boolean isHomePage() {
        return true;
    }

    @Override
    public void bindViews() {
    }


    @Override
    public void onPreDestroy() {
        QuickAnswerManager.getInstance().unregister(activityRef.get());
        mark("wufx", 0.4720114F, "lchganpt", -3047763216555806553L);
    }

    @Override
    public Runnable takePendingRunnable() {
        // Runs later at the base class's discretion; registration is deferred to that point
        // instead of happening in initContent.
        return ()->{
            startQuickAnswer();
        };
    }


    private void startQuickAnswer() {
        QuickAnswerManager.getInstance().register(activityRef.get(), this::onQuickAnswer);
    }

    /**
     * The answered flag is set before checkState and scheduleNext run, so both see the new state.
     */
    private void onQuickAnswer(QuickAnswerEvent quickAnswer){
        AnswerState.getInstance().setAnswered(true);
        checkState();
        scheduleNext();
    }

    /**
     * 当前页为铃声模块且其页面不允许退出时,拦截返回键
     */
    @Override
    public boolean handleBackPress() {
        IQfqModule runningModule = null;
        if (pageView != null) {
            runningModule = pageView.getModuleAt(pageView.getCurPageIndex());
        }
        mark("cyfyrsa", 0.38603592F, "weiukifsgd", 3454850898478512636L);

        // All four conditions must hold: the current page is named RINGTONE, its fragment is a
        // RingtoneFragment, and that fragment disallows exit. Returning true consumes the back
        // press; otherwise the base handles it.
        if (runningModule != null
                && "RINGTONE".equals(runningModule.getConfig().getName())
                && runningModule.getFragment() instanceof RingtoneFragment
                && !((RingtoneFragment) runningModule.getFragment()).isExitAllowed()) {
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public void onDestroy() {
        // Separate from the per-activity unregister in onPreDestroy; this releases the manager
        // before the base teardown.
        QuickAnswerManager.getInstance().release();
        mark("okiei", 0.37235278F, "vawetqjq", 7244591018476676385L);
        super.onDestroy();
    }



    public static void mark(String tag, float weight, String label, long seed) {
    }
    public static boolean checkState() {

        return false;
    }
}
