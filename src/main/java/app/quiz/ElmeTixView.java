/*
 * Runs one quiz-answer screen. It loads questions, sends each answer to the server, and uses the
 * server's per-user ad config to decide whether a fullscreen or rewarded video plays before a
 * correct answer is sent or after a finished one. Control usually enters through onAdShown,
 * onRewardAdComplete or onAnswerFinished. From there it flows through requestAdConfig, the ad
 * helper and sendAnswer, and ends in result dialogs and a delayed refresh(). The flag
 * hasPendingReward is shared by sendAnswer, the double-reward view and the withdraw-tip screen so
 * that only one of them triggers the next refresh. showAnswerCount is kept in MMKV across
 * launches, and the static sentinel holds the withdrawal progress total.
 */
package app.quiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.widget.sdk.melvitro.MelviTroWithdrawView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import account.AccountManager;
import app.util.AdCache;
import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardVideoListener;
import manager.AdManager2;
import callback.AdDecisionCallback;
import app.util2.ChannelUtils;
import app.guide.GuideItem;
import app.reward.dialog.AnswerTrueDialog;
import app.reward.dialog.ConfirmWithdrawalDialog;
import app.reward.dialog.RightAnswerPresenter;
import app.reward.dialog.WrongAnswerPresenter;
import app.ads3.ScreenUtils2;
import app.ads3.ToastUtil;
import app.ads3.WebNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.checkin2.ApiUrls;
import app.checkin2.UserCenterViewModel;
import web.titlebar.TitleBarConfig;

import app.module.main.data.bean.CoinStatus;
import app.module.main.data.bean.DrawResponse;
import app.ui.ringguide.RingListGuideView;
import app.ui.ringguide.guide.FirstAnswerGuideActivity;
import app.ui.ringguide.reward.RewardDoubleActivity;
import app.module.main.withdraw.ui.VideoWithdrawActivity;
import elmetix.reward.view.ConsecutiveCorrectView;
import elmetix.reward.view.DoubleRewardView;
import com.videoquiz.app.widget.danmu.DanMuView;

import app.common.ads.helper.AdDisplayHelper;
import app.network.QfqHttpRequest;
import app.checkin.model.AccountInfo;
import app.checkin.model.ApiResult;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class ElmeTixView implements QuizView {

    /**
     * Set when an answer submission fails and cleared at the start of onAnswerFinished. While it
     * is true, onAdShown and onRewardAdComplete skip the consecutive right/wrong indicator. Being
     * static, it is shared by every instance.
     */
    public static boolean adFailed;
    /**
     * Stops loadQuestions from sending overlapping requests. It is cleared just before a request
     * is sent and set again in onFinish, whatever the outcome.
     */
    private boolean canRequestQuestion;
    private ConsecutiveCorrectView consecutiveView;
    private RightAnswerPresenter coinPopup;
    private TextView coinChangeText;
    private Animation coinChangeAnim;
    private AnswerTrueDialog resultDialog;
    /**
     * Holds the config's double_reward value, but only while attached when the config arrives. It
     * is one of the conditions that make hasPendingReward true.
     */
    private boolean doubleReward;
    private DoubleRewardView doubleRewardView;
    /**
     * Set when doublead_type is 1, and passed to the double-reward view together with the multiple
     * code.
     */
    private boolean doubleAdEnabled;
    private DrawResponse.MindrawBean mindrawBean;
    /**
     * Chooses the fullscreen placement (true) or the rewarded placement (false) for the
     * correct-answer ad. It is also the source of the ad type 5 or 4 sent with the answer.
     */
    private boolean correctFullscreen;
    /**
     * While true, sendAnswer does not schedule its own refresh. The first of the double-reward
     * callbacks, the withdraw-tip callback or the detached branch of showWithdrawTip clears it and
     * refreshes.
     */
    private boolean hasPendingReward;
    private boolean wrongFullscreen;
    private WeakReference<Fragment> fragmentRef;
    /**
     * A value of -1 means no balance has been seen yet, so the first user-data update only records
     * the coins and shows no "+N".
     */
    private int lastCoin = -1;
    /**
     * Both thresholds stay -1 until the config loads. requestAdConfig uses its cached decision
     * only once neither is -1.
     */
    private int adShowPerRound = -1;
    private int wrongAdShowPerRound = -1;
    private MelviTroWithdrawView melviTroView;
    /**
     * Copied from the correct-ad flag (showAdList[0]) in notifyAnswerResult. It decides whether
     * onAdShown goes through the popup path and whether ad parameters are sent with the answer.
     */
    private boolean lastAnswerCorrect = false;
    /**
     * Counts correct answers toward the next correct-answer ad. It wraps to 0 when the next answer
     * would reach adShowPerRound, and it is saved to MMKV after each update.
     */
    private int showAnswerCount;
    /**
     * Counts answers submitted through skip or forced refresh, and is compared against
     * wrongAdShowPerRound. It goes back to 0 when the wrong-answer ad plays.
     */
    private int roundIndex;
    private boolean needsRefresh = false;
    private LottieAnimationView withdrawalTipsView;
    /**
     * Screen point at the money text's pivot, filled once after layout. It is the start point for
     * the coin fly animation of the result dialog and the double-reward view.
     */
    private int[] startLocation = new int[2];
    /**
     * Screen point at the withdraw view's pivot, used as the end point of the coin fly animation.
     * It stays (0,0) when that view is removed.
     */
    private int[] endLocation = new int[2];
    private DanMuView danmuView;
    private Random random = new Random();
    /**
     * Runs on the main looper, so the posted coin animation and refresh calls touch views on the
     * UI thread. onDestroy clears all of its callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TextView moneyText;
    private LinearLayout moneyLayout;
    private WrongAnswerPresenter windowDialog;
    private ConfirmWithdrawalDialog confirmDialog;
    private TextView withdrawalText;
    /**
     * Current withdrawal progress. It is set from the server's progress current in loadQuestions
     * and increased by one for each correct answer.
     */
    private int rewardCounter;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView checkpointsText;
    private ImageView switchImage;
    /**
     * Progress total from the server. rewardCounter equal to it means withdrawal is available,
     * which is the condition for the confirm dialog and the fragment result.
     */
    private static int sentinel;
    public ElmeTixView(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        // MMKV's decodeInt returns 0 when the key is absent, so a first launch starts counting
        // from zero.
        showAnswerCount = MMKV.defaultMMKV().decodeInt("video_show_answer_count");

        moneyLayout = findView(com.elmetix.sesameswipe.R.id.ll_money);
        moneyText = findView(com.elmetix.sesameswipe.R.id.tv_money);
        withdrawalTipsView = findView(R.id.iv_withdrawal_tips);
        withdrawalText = findView(R.id.tv_withdrawal);

        progressLayout = findView(R.id.ll_progress);
        progressBar = findView(com.elmetix.sesameswipe.R.id.progress);
        progressText = findView(R.id.tv_progress);
        checkpointsText = findView(R.id.tv_checkpoints);

        coinChangeText = findView(R.id.tv_coin_change);
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // Shows the "+N" text only while the animation runs, and leaves it invisible but still
        // taking up layout space afterwards.
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        danmuView = findView(R.id.danmu_view);
        switchImage = findView(R.id.iv_switch);
        consecutiveView = findView(R.id.view_consecutive_correct_answers);
        doubleRewardView = findView(R.id.view_answer_video_double_reward);
        doubleRewardView.setCallback(new DoubleRewardView.RewardListener() {
            @Override
            public void onReward() {
                // Only the first of the video click or timeout triggers a refresh, because the
                // flag is cleared before refresh() runs.
                if (hasPendingReward) {
                    hasPendingReward = false;
                    refresh();
                }
            }

            // Handled the same way as onReward, so whichever callback comes second finds the flag
            // already cleared and does nothing.
            @Override
            public void onTimeout() {
                if (hasPendingReward) {
                    hasPendingReward = false;
                    refresh();
                }
            }
        });
        melviTroView = findView(R.id.view_yuan_bao_withdraw);
        // When attached, the feedback button, danmu config and anchor points for the coin
        // animation are set up. Otherwise the withdraw view is removed and the money, progress,
        // switch and danmu views are hidden.
        if (isAttached()) {
            View feedback = findView(R.id.iv_feedback);
            feedback.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findView(R.id.iv_feedback), this::openFeedback);


            danmuView.resetConfig();
            if (moneyText != null) {
                // Waits until the text is laid out (its pivot, by default the centre, becomes
                // non-zero) and then removes itself, so the point is captured once. For example,
                // location (100,200) with pivot (40,12) gives startLocation (140,212).
                moneyText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (moneyText.getPivotX() > 0 && moneyText.getPivotY() > 0) {
                            moneyText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            moneyText.getLocationOnScreen(startLocation);
                            startLocation[0] += moneyText.getPivotX();
                            startLocation[1] += moneyText.getPivotY();
                        }
                    }
                });
            }
            if (melviTroView != null) {
                // Same one-shot capture as above, for the end point on the withdraw view.
                melviTroView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (melviTroView.getPivotX() > 0 && melviTroView.getPivotY() > 0) {
                            melviTroView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            melviTroView.getLocationOnScreen(endLocation);
                            endLocation[0] += melviTroView.getPivotX();
                            endLocation[1] += melviTroView.getPivotY();
                        }
                    }
                });
            }
        } else {
            // Nulling the field makes the later null checks in loadQuestions skip the withdraw
            // view entirely.
            removeView(melviTroView);
            melviTroView = null;
            moneyLayout.setVisibility(View.INVISIBLE);
            setDanmuBar(false);
            switchImage.setVisibility(View.INVISIBLE);
            danmuView.setVisibility(View.INVISIBLE);
        }

        canRequestQuestion = true;
        loadWithdrawInfo();
        bindClicks();
    }

    private void openFeedback() {
        WebNavigator.openFeedback(getActivity());
    }

    /**
     * Creates the dialog lazily and reuses that single instance for every correct answer.
     */
    private AnswerTrueDialog getResultDialog() {
        if (resultDialog == null) {
            resultDialog = new AnswerTrueDialog(getActivity());
        }
        return resultDialog;
    }

    private void loadWithdrawInfo() {
        if (isAttached()) {
            // Uses the fragment's view lifecycle owner, so updates stop when the fragment's view
            // is destroyed. Nothing is observed when detached.
            UserCenterViewModel.getInstance().observeUserData(fragmentRef.get().getViewLifecycleOwner(), this::onUserInfoReceived);
        }
    }

    private void loadUserInfo(boolean isRefresh) {
        // The refresh flag passes through to onUserInfoWindow, where it picks the popup mode and
        // the correctness of the answer sent.
        AccountManager.getConfigSource().fetchUserConfig(object -> onUserInfoWindow(isRefresh, object));
    }

    /**
     * If the correct-answer config has has_window, the coin popup is shown first and its action
     * code later reaches requestAnswer. Otherwise the answer goes straight to the ad decision. The
     * popup is built once with the mode of its first use, and each later show gets the current
     * mode: 1 for refresh, 0 otherwise.
     */
    private void onUserInfoWindow(boolean isRefresh, JSONObject object) {
        JSONObject adConfig = getAdConfig(true, object);
        if (adConfig != null && adConfig.optBoolean("has_window")) {
            if (coinPopup == null) {
                coinPopup = new RightAnswerPresenter(getContext(), isRefresh ? 1 : 0);
                coinPopup.setListener(this::onCoinPopupAction);
            }
            coinPopup.show(isRefresh ? 1 : 0);
        } else {
            requestAnswer(isRefresh);
        }
    }

    /**
     * Uses the wrong-answer config. When has_window is set, it shows the window whose "next"
     * action scrolls to the next page.
     */
    private void onUserInfoLoaded(JSONObject object) {
        JSONObject adConfig = getAdConfig(false, object);
        if (adConfig != null && adConfig.optBoolean("has_window")) {
            showWindow();
        }
    }
    /**
     * Shows the coin gain since the last update two seconds later. For example, 1200 then 1500
     * shows "+300". It then renders the cash with the fractional part smaller: "12.5" becomes "12"
     * at normal size and ".5" at 15dp. Without a dot after the first character, the plain text is
     * shown.
     */
    private void onUserInfoReceived(ApiResult<AccountInfo> info) {
        if (info == null || info.ext == null) {
            return;
        }

        int addCoin = 0;
        if (lastCoin >= 0) {
            addCoin = info.ext.getCoin() - lastCoin;
        }
        if (addCoin > 0) {
            coinChangeText.setVisibility(View.INVISIBLE);
            coinChangeText.setText("+" + addCoin);
            handler.postDelayed(this::playCoinAnim, 2000);
        }
        lastCoin = info.ext.getCoin();

        String cash = info.ext.getCash() + "";
        int dotIndex = cash.lastIndexOf(".");
        if (dotIndex > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(cash.substring(0, dotIndex));
            ssb.append(cash.substring(dotIndex), new AbsoluteSizeSpan(15,true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyText.setText(ssb);
        } else {
            moneyText.setText(cash);
        }
    }
    private void playCoinAnim() {
        // Restarts an animation already attached to the view instead of starting a second one.
        if (coinChangeText.getAnimation() != null) {
            coinChangeText.getAnimation().start();
        } else {
            coinChangeText.startAnimation(coinChangeAnim);
        }
    }

    private void showWindow() {
        if (windowDialog == null) {
            windowDialog = new WrongAnswerPresenter(getActivity());

            windowDialog.setNextListener(this::onWindowClosed);
        }

        windowDialog.show();
    }

    private void onWindowClosed() {
        scrollToNextPage();
    }

    private void onCoinPopupAction(int code) {
        // Popup code 1 is sent as a correct answer, and any other code as a wrong one.
        requestAnswer(code == 1);
    }

    private void requestAnswer(boolean isCorrect) {
        // 请求广告配置
        requestAdConfig(showAnswerCount + 1, roundIndex, results -> onCorrectAnswerResult(isCorrect, results));
    }

    /**
     * Reports two flags, correct-ad-due and wrong-ad-due, which arrive as showAdList[0] and [1].
     * When detached, both are false at once. When a threshold key is missing, that threshold stays
     * -1, every comparison against it is true, and the config is fetched again on each call.
     */
    private void requestAdConfig(int answerCould, int wrongCould, AdDecisionCallback callback) {
        if (!isAttached()) {
            if (callback != null) {
                callback.onResult(false, false);
            }
            return;
        }

        if (adShowPerRound != -1 && wrongAdShowPerRound != -1) {
            // 使用已缓存的配置
            if (callback != null) {
                callback.onResult(answerCould >= adShowPerRound, wrongCould >= wrongAdShowPerRound);
            }
            return;
        }

        AccountManager.getConfigSource().fetchUserConfig(object -> onAdConfigLoaded(callback, answerCould, wrongCould, object));
    }

    /**
     * Returns ad_config.elmetix_correct or ad_config.elmetix_wrong, or null if the object or
     * either level is missing.
     */
    private JSONObject getAdConfig(boolean isCorrect, JSONObject object) {
        // 广告配置信息
        JSONObject adConfig = object != null ? object.optJSONObject("ad_config") : null;

        // 当前配置
        return adConfig != null ? adConfig.optJSONObject(isCorrect ? "elmetix_correct" : "elmetix_wrong") : null;
    }

    /**
     * Caches thresholds and ad types for both answer kinds, then answers the callback with the
     * same comparisons requestAdConfig uses when cached. A config that is missing leaves the
     * earlier values in place.
     */
    private void onAdConfigLoaded(AdDecisionCallback callback, int answerCould, int wrongCould, JSONObject object) {
        // 当前回答配置
        JSONObject config = getAdConfig(true, object);

        if (config != null) {
            adShowPerRound = config.optInt("adshow_per_round", -1);
            correctFullscreen = config.optInt("ad_type") == 1;
            doubleAdEnabled = config.optInt("doublead_type") == 1;
            doubleReward = config.optBoolean("double_reward") && isAttached();

            // The default channel always uses fullscreen. Elsewhere a roll of 1..100 above
            // ad_ratio flips the configured type: with a ratio of 70, rolls 71 to 100 (30%) flip
            // it, and the default of 100 never flips.
            if (ChannelUtils.isDefaultChannel(getContext())) {
                correctFullscreen = true;
            } else if (random.nextInt(100) + 1 > config.optInt("ad_ratio", 100)) {
                correctFullscreen = !correctFullscreen;
            }
        }

        config = getAdConfig(false, object);
        if (config != null) {
            wrongAdShowPerRound = config.optInt("adshow_per_round", -1);
            wrongFullscreen = config.optInt("ad_type") == 1;

            if (ChannelUtils.isDefaultChannel(getContext())) {
                wrongFullscreen = true;
            } else if (random.nextInt(100) + 1 > config.optInt("ad_ratio", 100)) {
                wrongFullscreen = !wrongFullscreen;
            }
        }

        if (callback != null) {
            callback.onResult(answerCould >= adShowPerRound, wrongCould >= wrongAdShowPerRound);
        }
    }

    /**
     * Plays the correct-answer ad only when showAdList[0] is true, and otherwise sends the answer
     * directly. The popup is closed on any ad response, whether it succeeded or not.
     */
    private void onCorrectAnswerResult(boolean isCorrect, boolean[] showAdList) {
        if (showAdList[0]) {
            AdDisplayHelper.loadVideoOrRewarded(getActivity(), correctFullscreen, correctFullscreen ? "elmetix_correct_fullscreen" : "elmetix_correct_reward", new RewardVideoListener() {
                @Override
                public void onResponse(boolean success, String adCode) {
                    if (coinPopup != null) {
                        coinPopup.dismissDialog();
                    }

                    if (success) {
                        // Ad parameters are sent only when an ad code came back, the correct-ad
                        // flag was set and a cached code exists for the type: 5 for fullscreen, 4
                        // for rewarded. Otherwise a plain answer is sent.
                        if (!QfqStringUtil.isStringEmpty(adCode) && lastAnswerCorrect) {
                            int type = correctFullscreen ? 5 : 4;
                            int tadc = AdCache.getCachedAdCode(type);
                            if (tadc != -1) {
                                sendAnswer(isCorrect, false, adCode, tadc, type);
                            } else {
                                // 广告缓存不足,直接回答
                                sendAnswerFor(isCorrect);
                            }

                        } else {
                            sendAnswerFor(isCorrect);
                        }
                    } else {
                        if (isAttached()) {
                            ToastUtil.show(getActivity(), "获取奖励失败，请稍后再试");
                        }
                        // A failed ad sends the answer as wrong with canRetry set. That still
                        // schedules a refresh, unless hasPendingReward blocks it.
                        sendAnswer(false, true, null, null, null);
                    }
                }

                @Override
                public void onVideoShow() {
                    AdManager2.getInstance().recordVideoShow(getActivity());
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackUtil.handleSkip(this);

                }
            });
        } else {
            sendAnswerFor(isCorrect);
        }
    }

    private void sendAnswerFor(boolean isCorrect) {
        sendAnswer(isCorrect, false, null, null, null);
    }

    /**
     * Runs the request through createSync. isSkipAddCoin is 1 for users who are not logged in. In
     * onSuccess, a null result yields zero price and hides the double-reward view when attached.
     */
    private void sendAnswer(boolean isCorrect, boolean canRetry, String adCode, Integer tadc, Integer adtype) {
        QfqHttpRequest.createSync(ApiUrls.getApiUrl(), "video-question/answer")
                .putParam("isRight", isCorrect ? 1 : 0)
                .putParam("adCode", adCode)
                .putParam("tadc", tadc)
                .putParam("adtype", adtype)
                .putParam("isSkipAddCoin", AccountManager.getInstance().isLoggedIn() ? 0 : 1)
                .send(new QfqHttpRequest.Callback<CoinStatus>(CoinStatus.class) {
                    @Override
                    public void onSuccess(CoinStatus result) {
                        int price = result == null ? 0 : result.getMelvitro();
                        if (isAttached()) {
                            CoinStatus.Multiple multiple = result != null ? result.getMultiple() : null;
                            if (multiple != null) {
                                doubleRewardView.setRewardInfo(result.getCoin(), multiple.multiplecode, doubleAdEnabled);
                            } else {
                                doubleRewardView.dismiss();
                            }
                            // A pending double reward needs all of these: the correct-ad flag is
                            // not set, the answer is correct, it is not a retry, double reward is
                            // enabled, and a non-empty multiple code is present.
                            hasPendingReward = !lastAnswerCorrect && isCorrect && !canRetry && doubleReward && multiple != null && !TextUtils.isEmpty(multiple.multiplecode);
                        }
                        if (isCorrect && result != null) {
                            // With adShowPerRound 3, the count goes 0, 1, 2 and then back to 0 on
                            // the answer that makes 2+1 reach 3. The value is saved so the cycle
                            // survives restarts.
                            if (showAnswerCount + 1 >= adShowPerRound) {
                                showAnswerCount = 0;
                            } else {
                                showAnswerCount++;
                            }
                            MMKV.defaultMMKV().encode("video_show_answer_count", showAnswerCount);

                            NumberFormat format = NumberFormat.getNumberInstance();
                            format.setMaximumFractionDigits(2);
                            format.setMinimumFractionDigits(2);
                            rewardCounter++;
                            updateProgress(sentinel, rewardCounter);
                            // Coins are converted to yuan at 10000 per unit with exactly two
                            // decimals, for example 15000 becomes "1.50元".
                            String money = format.format((result.getCoin() / 10000d)) + "元";

                            // When the guide flag is set, progress already past its total shows
                            // the plain coin result. Otherwise the double-reward screen opens.
                            // Either way the flag is consumed so this branch runs once.
                            if (RingListGuideView.sShown) {
                                boolean hasReturn = false;
                                if (mindrawBean != null && mindrawBean.getAdditional() != null){
                                    if (mindrawBean.getAdditional().getProgress() != null && mindrawBean.getAdditional().getProgress().getCurrent() > mindrawBean.getAdditional().getProgress().getTotal()){
                                        showCoinResult(money, price);
                                        hasReturn = true;
                                    }
                                }

                                if(!hasReturn){
                                    showWithdrawTip(money, price,result.getCoin(),result != null && result.getMultiple() != null ?  result.getMultiple().multiplecode : null);
                                }
                                RingListGuideView.sShown = false;
                            } else {
                                showCoinResult(money, price);
                            }

                            if (isAttached()) {
                                MelviTroWithdrawView.addMelviTro(price);
                            }

                            QfqStatistics.create("elmeTix")
                                    .params("elmeTix_coin",UserCenterViewModel.getInstance().getCoinCount())
                                    .params("elmeTix_checkPoints",showAnswerCount)
                                    .params("elmeTix_trueAnswer",rewardCounter)
                                    .send();
                        }

                        // Wrong answers sent without a retry do not refresh here. A pending double
                        // reward leaves the refresh to its own callbacks.
                        if ((isCorrect || canRetry) && !hasPendingReward) {
                            handler.postDelayed(() -> refresh(), 1000);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Marks the failure for the next indicator, shows the server error and
                        // resets the user's choice so the question can be answered again.
                        super.onError(error);
                        adFailed = true;
                        ToastUtil.show(getContext(), error);

                        resetChoice();
                    }
                });
    }

    @Override
    public boolean needsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Shows the double-reward view flying from the money text to the withdraw view, only while a
     * reward is pending.
     */
    public void refreshDoubleReward() {
        if (hasPendingReward) {
            doubleRewardView.show(startLocation, endLocation);
        }
    }

    public static int getSentinel() {
        return sentinel;
    }



    /**
     * When attached, it opens the double-reward screen, whose callback refreshes only if the
     * reward is still pending. When detached with a pending reward, it refreshes immediately.
     * money and price are accepted but not used here.
     */
    private void showWithdrawTip(String money, int price,int totalcash,String multiple) {
        if (isAttached()) {
            RewardDoubleActivity.start(getActivity(), totalcash,multiple,  () -> onPendingAnswerClick());
        } else if (hasPendingReward) {

            refresh();
        }
    }

    private void onPendingAnswerClick() {
        if (hasPendingReward) {
            refresh();
        }
    }

    /**
     * 显示答题结果弹窗
     */
    public void showCoinResult(String money, int price) {
        if (isAttached()) {
            getResultDialog().showSimple(money, price, startLocation, endLocation, () -> showAnswerDialog());

            if (rewardCounter != sentinel) {
                refreshDoubleReward();
            }
        } else if (rewardCounter == sentinel) {
            fragmentRef.get().onActivityResult(200, 0, null);
        }
    }

    /**
     * The positive button opens the withdraw page, and any other button shows the pending double
     * reward.
     */
    private void onAnswerDialogClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            openWithdrawPage();
        } else {
            refreshDoubleReward();
        }
    }

    /**
     * 显示提现弹窗
     */
    private void showAnswerDialog() {
        // The confirm dialog appears only when progress equals the total. It is built once and
        // reused.
        if (rewardCounter == sentinel) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmWithdrawalDialog(getActivity(), (dialog, which) -> onAnswerDialogClick(dialog,which));
            }

            confirmDialog.show();
        }
    }


    /**
     * Opens the withdraw web page with page config and extras. It uses request code 200 so the
     * fragment's result handling matches the detached path in showCoinResult.
     */
    private void openWithdrawPage() {
        TitleBarConfig config = new TitleBarConfig()
                .setHasRefresh(false)
                .setActivityClass(VideoWithdrawActivity.class)
                .setUrl(ApiUrls.getWebBaseUrl() + "account/videowithdraw");

        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());
        bundle.putString("ext_webView_pageconfig", config.toString());
        bundle.putBoolean("ext_load_withdraw_video", true);

        Intent intent = new Intent(getActivity(), config.getActivityClass());
        intent.putExtras(bundle);
        fragmentRef.get().startActivityForResult(intent, 200, null);
    }

    /**
     * 进度点击事件
     */
    private void onProgressClicked() {
        openWithdrawPage();
    }
    private void onWithdrawClick() {
        openWithdrawPage();

        // Hides the tips animation once the user has opened the withdraw page.
        updateTipsAnim(false);
    }

    /**
     * Clears the previous question's failure flag and any pending double reward. A skip or a
     * forced refresh is sent as a wrong answer and counts toward the wrong-ad round. The ad
     * decision for the next card is then made.
     */
    public void onAnswerFinished(boolean isSkip, QuizCardView nativeHolder) {
        adFailed = false;
        if (hasPendingReward) {
            doubleRewardView.dismiss();
        }
        hasPendingReward = false;

        if (isSkip || needsRefresh) {
            sendAnswerFor(false);
            roundIndex++;

            needsRefresh = false;
        }

        // 请求广告配置
        requestAdConfig(showAnswerCount + 1, roundIndex, results -> onRewardAdResult(nativeHolder, results));
    }

    private void onRewardAdResult(QuizCardView nativeHolder, boolean[] showAdList) {
        if (isAttached()) {
            // Posted to the handler so the card is updated on the main thread, and only while
            // attached.
            handler.post(() -> notifyAnswerResult(nativeHolder, showAdList));
        }


        // When the wrong-answer ad is due, the round counter restarts and the ad plays. Its
        // response is ignored, so no answer is sent from here.
        if (showAdList[1]) {
            roundIndex = 0;
            AdDisplayHelper.loadVideoOrRewarded(getActivity(), wrongFullscreen, wrongFullscreen ? "elmetix_wrong_fullscreen" : "elmetix_wrong_reward", new RewardVideoListener() {
                @Override
                public void onResponse(boolean success, String adCode) {}

                @Override
                public void onVideoShow() {
                    AdManager2.getInstance().recordVideoShow(getActivity());
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackUtil.handleSkip(this);
                }
            });
        }
    }

    /**
     * The same flag both enables the card's reward and is stored as lastAnswerCorrect for the next
     * submission.
     */
    private void notifyAnswerResult(QuizCardView nativeHolder, boolean[] showAdList) {
        if (nativeHolder != null) {
            nativeHolder.setRewardEnabled(showAdList[0]);
        }
        lastAnswerCorrect = showAdList[0];
    }

    /**
     * Shows the wrong indicator unless the last submission failed, and sends a wrong answer. When
     * attached, it fetches config to decide whether the wrong-answer window appears.
     */
    public void onRewardAdComplete(int type, int chance) {
        if (!adFailed) {
            consecutiveView.showWrong();
        }

        sendAnswerFor(false);

        if (isAttached()) {
            AccountManager.getConfigSource().fetchUserConfig(this::onUserInfoLoaded);
        }
    }

    /**
     * With the correct-ad flag set, it goes through loadUserInfo, where the coin popup may come
     * before the answer. Otherwise it requests the answer as correct right away.
     */
    public void onAdShown(int position, int chance) {
        if (!adFailed) {
            consecutiveView.showCorrect();
        }

        if (lastAnswerCorrect) {
            loadUserInfo(true);
        } else {
            requestAnswer(true);
        }
    }

    /**
     * Calls made while a request is running return silently, without calling the callback.
     * questiontype is sent only when positive.
     */
    public void loadQuestions(int questiontype, QfqHttpRequest.Callback<DrawResponse> callback) {
        if (!canRequestQuestion) {
            return;
        }
        canRequestQuestion = false;
        QfqHttpRequest request = QfqHttpRequest.create(ApiUrls.getApiUrl(), "video-question/index");
        if (questiontype > 0) {
            request.putParam("questiontype", questiontype);
        }
        request.send(new QfqHttpRequest.Callback<DrawResponse>(DrawResponse.class) {
            @Override
            public void onFinish(boolean result) {
                super.onFinish(result);
                canRequestQuestion = true;
            }

            @Override
            public void onSuccess(DrawResponse result) {
                if (isDestroyed()) {
                    return;
                }
                // A missing withdraw entity resets the token view to zeros, so old values are not
                // left on screen.
                DrawResponse.MelviTroBean maybe = result == null ? null : result.getMelvitroEntity();
                if (maybe == null) {
                    if (melviTroView != null) {
                        melviTroView.computeToken(0, 0);
                    }
                } else {
                    if (melviTroView != null) {
                        melviTroView.computeToken(maybe.melviTroAmount, maybe.yuanbaodraw);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
                if (result != null) {
                    // Danmu entries are added only once, when not already added, and are posted so
                    // the view has been laid out.
                    if (isAttached() && result.getDrawlist() != null && !result.getDrawlist().isEmpty() && !danmuView.isAddDanMu()) {
                        danmuView.post(() -> renderDrawList(result));
                    }

                    mindrawBean = result.getMindraw();
                    // Progress and the progress bar appear only when cointype is 1 and progress is
                    // present. Any other response hides the bar.
                    if (mindrawBean != null && mindrawBean.getAdditional() != null && mindrawBean.getAdditional().cointype == 1 && mindrawBean.getAdditional().getProgress() != null) {
                        rewardCounter = mindrawBean.getAdditional().getProgress().getCurrent();
                        sentinel = mindrawBean.getAdditional().getProgress().getTotal();
                        updateProgress(mindrawBean.getAdditional().getProgress().getTotal(), mindrawBean.getAdditional().getProgress().getCurrent());
                        setDanmuBar(true);
                        // Launches the first-answer guide once, because skipGuide is cleared
                        // before starting it.
                        if (FirstAnswerGuideActivity.skipGuide && !FirstAnswerGuideActivity.isFirstAnswerGuideIgnored()) {
                            FirstAnswerGuideActivity.skipGuide = false;
                            getActivity().startActivity(new Intent(getContext(), FirstAnswerGuideActivity.class));
                        }
                    } else {
                        setDanmuBar(false);
                    }
                }
            }
        });
    }

    /**
     * Adds entries in order and stops at the first entry that lacks a picture or a name, keeping
     * those added before it. A name "X" with money 10 becomes "  X 提现10元".
     */
    private void renderDrawList(DrawResponse result) {
        for (int i = 0; i < result.getDrawlist().size(); i++) {
            DrawResponse.DrawlistBean drawlistBean = result.getDrawlist().get(i);
            if (TextUtils.isEmpty(drawlistBean.getPic()) || TextUtils.isEmpty(drawlistBean.getName())) {
                return;
            }

            String menu = "  " + drawlistBean.getName() + " 提现" + drawlistBean.getMoney() + "元";

            GuideItem item = buildDanmuItem(menu, drawlistBean.getPic());
            item.stepIndex = i;
            danmuView.addItem(item);
        }
    }


    /**
     * Releases the danmu view, drops pending coin animations and delayed refreshes, and removes
     * the user-data observers registered for the fragment.
     */
    public void onDestroy() {
        if (danmuView != null) {
            danmuView.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (fragmentRef.get() != null) {
            UserCenterViewModel.getInstance().getUserLiveData().removeObservers(fragmentRef.get());
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(withdrawalText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(switchImage, this::toggleDanmu);
        QfqFunctionUtil.setClickEvent(findView(R.id.ll_progress), this::onProgressClicked);
    }

    /**
     * Toggles between shown and invisible, swapping the switch icon to match.
     */
    private void toggleDanmu() {
        if (danmuView.getVisibility() != View.VISIBLE) {
            switchImage.setImageResource(R.mipmap.iv_danmu_open);
            danmuView.setVisibility(View.VISIBLE);
        } else {
            switchImage.setImageResource(R.mipmap.iv_danmu_close);
            danmuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The progress bar can only be shown while attached, whatever is requested.
     */
    private void setDanmuBar(boolean visibility) {
        progressLayout.setVisibility(isAttached() && visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns the item straight away without its image. Glide later fills in a 29dp square bitmap,
     * centre-cropped with 14dp rounded corners, so an entry may be drawn before its image arrives.
     */
    private GuideItem buildDanmuItem(String title, String url) {
        GuideItem item = new GuideItem();
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPriority(50);
        item.offsetY = ScreenUtils2.dpToPx(getActivity(), 30);
        item.setInteractive(true);
        item.scaleX = ScreenUtils2.spToPx(getActivity(), 14);
        item.titleColor = ContextCompat.getColor(getActivity(), com.elmetix.sesameswipe.R.color.white);
        item.drawable = ContextCompat.getDrawable(getActivity(), R.drawable.bg_danmu_item);
        item.marginX = ScreenUtils2.dpToPx(getActivity(), 14);
        item.lineWidth = ScreenUtils2.dpToPx(getActivity(), 2);
        item.backgroundColor = ScreenUtils2.dpToPx(getActivity(), 2);
        item.padding = ScreenUtils2.dpToPx(getActivity(), 6);
        item.pivotY = ScreenUtils2.dpToPx(getActivity(), 6);
        item.pivotX = ScreenUtils2.dpToPx(getActivity(), 20);
        item.bottom = ScreenUtils2.dpToPx(getActivity(), 29);
        item.maxHeight = ScreenUtils2.dpToPx(getActivity(), 29);
        item.enabled = true;
        item.title = title;
        Glide.with(getContext()).asBitmap()
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ScreenUtils2.dpToPx(getActivity(), 14))))
                .into(new SimpleTarget<Bitmap>(ScreenUtils2.dpToPx(getActivity(), 29), ScreenUtils2.dpToPx(getActivity(), 29)) {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        item.bitmap = resource;
                    }
                });

        return item;
    }

    /**
     * With total 10 and current 7, remain is 3, so "还差3关提现" is shown with the 3 in red and 70%.
     * With one left, the text becomes "答对本题可提现". When current is not below total, 100% is shown
     * and the tips animation starts, so a zero total with a zero current never reaches the
     * division.
     */
    private void updateProgress(int total, int current) {
        if (!isAttached()) {
            return;
        }

        String.format("updateWithdrawProgressInfo: [total:%d, curr:%d]", total, current);
        progressBar.setMax(total);
        progressBar.setProgress(current);

        int remain = total - current;
        if (remain <= 0) {
            checkpointsText.setText("恭喜可以提现啦");
            updateTipsAnim(true);

            progressText.setText("100%");
        } else {
            if (remain > 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder("还差");
                final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F02827"));
                builder.append(String.valueOf(remain), span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("关提现");
                checkpointsText.setText(builder);
            } else {
                checkpointsText.setText("答对本题可提现");
            }
            int i = (int) ((current / (double) total) * 100);
            progressText.setText(i + "%");
        }
    }

    /**
     * Plays the animation only when it is not already visible, so repeated calls do not restart
     * it. Disabling, or being detached, cancels it and removes the view from layout.
     */
    private void updateTipsAnim(boolean enable) {
        int visibility = withdrawalTipsView.getVisibility();

        if (isAttached() && enable) {
            if (visibility != View.VISIBLE) {
                withdrawalTipsView.setVisibility(View.VISIBLE);
                withdrawalTipsView.playAnimation();
            }
        } else {
            if (visibility == View.VISIBLE) {
                withdrawalTipsView.cancelAnimation();
                withdrawalTipsView.setVisibility(View.GONE);
            }
        }
    }
}
