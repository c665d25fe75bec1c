package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.checkin2.UserCenterViewModel;
import app.sdk.main.HomeActivity;
import app.ui.ringguide.guide.FirstAnswerGuideActivity;
import app.ui.ringguide.reward.RewardDoubleActivity;
import app.ui.ringguide.reward.WithdrawResultActivity;
import app.video.answer.ui.question.feed.VideoQuestionFragment;
import app.web.fragment.WebPageActivity;
import server.appserver.LocalServer;

/**
 * The video quiz on the home screen's first tab (刷视频) as a phone runs it, against the server
 * stand-in's questions (video-question/index, list, answer, multiple).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoQuizTest {

    private Phone phone;

    @Before
    public void start() {
        phone = Phone.withServer();
    }

    @After
    public void stop() {
        phone.close();
    }

    /**
     * A new install's first start, up to the privacy consent, by a user who has had the newcomer
     * reward (else its red packet comes over the home screen).
     */
    private void firstStart() {
        LocalServer.state().firstReward();
        phone.open(Phone.launcher()).waitFor(Duration.ofSeconds(5)).tap("同意并继续").waitFor(Duration.ofSeconds(20));
    }

    @Test
    public void quizTabShowsTheServersFirstQuestionOnTheFirstVideo() {
        HomeActivity home = phone.home();
        assertTrue(home.pageView.getModuleAt(0).getFragment() instanceof VideoQuestionFragment);
        List<String> texts = phone.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("熊猫最爱吃什么？", "竹子", "苹果", "还差10关提现")));

        // The header's 提现: the withdraw page, as the app's web pages show, under its title bar
        // whose back button comes back to the quiz.
        phone.tap("提现");
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof WebPageActivity);
        assertEquals("提现", ((TextView) phone.top().findViewById(R.id.toolbar_title)).getText().toString());
        ViewGroup bar = phone.top().findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                phone.tap(bar.getChildAt(i));
            }
        }
        assertEquals(home, phone.top());
    }

    @Test
    public void quizLeftForAnotherTabStaysHiddenWhenTheAppComesBack() {
        HomeActivity home = phone.home();
        VideoQuestionFragment quiz = (VideoQuestionFragment) home.pageView.getModuleAt(0).getFragment();
        phone.tap("来电秀");
        assertTrue(quiz.isHidden());
        // Back from the background, the hidden quiz runs none of its queued work.
        phone.leaveFor(Duration.ofSeconds(1));
        assertFalse(quiz.visible);
        phone.tap("刷视频");
        assertTrue(quiz.visible);
    }

    @Test
    public void firstAnswerGuideOpensOnceOnANewInstallAndNotAgain() {
        firstStart();
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof FirstAnswerGuideActivity);
        assertTrue(phone.texts().toString(), phone.texts().contains("答对10题\n即可提现"));
        phone.tap("开始答题");
        Activity first = phone.top();
        assertTrue(String.valueOf(first), first instanceof HomeActivity);

        // The next start, in a new process, goes from the launcher to the home screen without the guide.
        phone.close();
        phone = Phone.withServer();
        phone.open(Phone.launcher()).waitFor(Duration.ofSeconds(20));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof HomeActivity);
        assertNotSame(first, phone.top());
    }

    @Test
    public void rightAnswerAddsTheCoinsAndShowsTheReward() {
        phone.home();
        int coins = UserCenterViewModel.getInstance().getCoinCount();
        int serverCoins = LocalServer.state().coins();
        phone.tap("竹子").waitFor(Duration.ofSeconds(2));
        assertEquals(coins + 300, UserCenterViewModel.getInstance().getCoinCount());
        assertEquals(serverCoins + 300, LocalServer.state().coins());
        // The first right answer after the guide: the reward page with its doubling offer, and the
        // reward video (the ad SDK's stand-in) it plays as it opens.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof RewardDoubleActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("广告位 4", "￥0.03", "直接提现")));
    }

    @Test
    public void wrongAnswerShowsTheWrongAnswerDialogWithReviveByVideo() {
        phone.home();
        int coins = UserCenterViewModel.getInstance().getCoinCount();
        phone.tap("苹果").waitFor(Duration.ofSeconds(2));
        assertEquals(coins, UserCenterViewModel.getInstance().getCoinCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.ll_relive).isShown());
        assertTrue(dialog.findViewById(R.id.tv_next).isShown());
        assertFalse(phone.top() instanceof RewardDoubleActivity);
        // The question card, with its answer tip shown, stays below the money and progress bar.
        View card = (View) phone.top().findViewById(R.id.tv_question).getParent();
        assertTrue(card.getTop() + " < " + phone.top().findViewById(R.id.ll_toolbar).getBottom(),
                card.getTop() >= phone.top().findViewById(R.id.ll_toolbar).getBottom());
    }

    @Test
    public void doublingVideoDoublesTheReward() {
        phone.home();
        int coins = UserCenterViewModel.getInstance().getCoinCount();
        phone.tap("竹子").waitFor(Duration.ofSeconds(2));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof RewardDoubleActivity);
        phone.top().findViewById(R.id.btn_positive).performClick();
        phone.waitFor(Duration.ofSeconds(3));
        // The reward video (the ad SDK's stand-in) is watched to its end and closed.
        Dialog video = ShadowDialog.getLatestDialog();
        Phone.firstButton(video.getWindow().getDecorView()).performClick();
        phone.waitFor(Duration.ofSeconds(5));
        assertEquals(coins + 600, UserCenterViewModel.getInstance().getCoinCount());
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof WithdrawResultActivity);
        assertTrue(phone.texts().toString(), phone.texts().contains("0.06元"));
    }

    @Test
    public void doubleRewardBarsVideoDoublesTheReward() {
        // The quiz's config (doublead_type 1) doubles by a full-screen video.
        LocalServer.state().offerAds("fullscreen");
        HomeActivity home = phone.home();
        int coins = UserCenterViewModel.getInstance().getCoinCount();
        // The first right answer's reward page, left without its video, then the next right answer.
        phone.tap("竹子").waitFor(Duration.ofSeconds(2)).tap("直接提现").tap("继续答题").waitFor(Duration.ofSeconds(3));
        phone.tap("四个").waitFor(Duration.ofSeconds(2));
        assertTrue(phone.texts().toString(), phone.texts().contains("翻倍最高可得0.04元"));
        // Clicked, not touched: the page's floating red packet bounces about at random and may lie over the bar.
        home.findViewById(R.id.view_answer_video_double_reward).performClick();
        phone.waitFor(Duration.ofSeconds(3));
        Dialog video = ShadowDialog.getLatestDialog();
        Phone.firstButton(video.getWindow().getDecorView()).performClick();
        phone.waitFor(Duration.ofSeconds(5));
        assertEquals(coins + 900, UserCenterViewModel.getInstance().getCoinCount());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("恭喜获得", title.getText().toString());
        // The ingot counter adds the doubled ingots: the server's 30 of the 100 a draw needs.
        assertTrue(phone.texts().toString(), phone.texts().contains("元宝 30/100"));
    }
}
