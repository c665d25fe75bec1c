/*
 * Shows a portrait reward popup around an ad. onCreate reads a RewardAdInfo from the intent, looks
 * up cached ad info for its ad code, then binds the reward text, description, optional top and
 * extra buttons, and calls showAd on the ad container. The close control stays disabled until the
 * base-class callbacks startCloseCountdown and showCloseFallback show or enable it, either
 * directly or through a CountDownTimer built by startCountdown. Taps are routed by onClick to
 * openUrl, using URLs from the config. A close tap can instead set delayedOpenStarted, after which
 * onResume reopens pendingUrl.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.core.ad.data.bean.RewardAdInfo;
import jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase.BaseAdActivity;
import com.ads.sdk.core.view.CountingTextView;

import manager.AdManager2;
import app.util.AdCache;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.ImageLoader;

import strings.StringDecoder;

import ui.text.CenteredImageSpan;

public class RewardPopupActivity2 extends BaseAdActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate; bindData uses it for dp-to-pixel conversion.
     */
    private Context context;
    private RelativeLayout adContainer;

    private RelativeLayout topButtonLayout;
    private TextView titleText;
    private TextView topText, multipleText;
    private TextView extraText, rewardText;
    private CountingTextView descText;
    private ImageView topVideoIcon;

    /**
     * Must run after setContentView, since every lookup is by id in the inflated layout. The close
     * overlay starts disabled, so taps on it do nothing until a countdown or fallback enables it.
     */
    private void initViews() {
        titleText = findViewById(R.id.qfq_popwindow_title_tv);
        traceEvent(-1866429309, 6196211501879771309L, "");
        descText = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        overlayLayout = findViewById(R.id.qfq_popwindow_close_rl);
        traceEvent(1220776811, 8321785810554404123L, "");
        overlayLayout.setEnabled(false);
        iconView = findViewById(R.id.qfq_popwindow_top_close_iv);
        bannerImage = findViewById(R.id.qfq_popwindow_close_iv);
        subtitleView = findViewById(R.id.qfq_popwindow_count_tv);
        placeholderImage = findViewById(R.id.qfq_popwindow_light_iv);
        backgroundImage = findViewById(R.id.qfq_popwindow_top_icon_iv);
        traceEvent(-1575707262, -4591850620122937769L, "");

        topButtonLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = findViewById(R.id.qfq_popwindow_extra_tv);
        traceEvent(-1974146591, 967505643770463091L, "");
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);

        topButtonLayout.setOnClickListener(this);
        traceEvent(1313553866, 5365311711565090668L, "");

        // Spins placeholderImage from 0 to 359 degrees every 5000 ms, repeating forever at a
        // steady speed. It is only built here; onAdPrepared starts it and onCloseStart cancels it.
        lightAnimator = ObjectAnimator.ofFloat(placeholderImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());//匀速
        lightAnimator.setDuration(5000);
        isDebugMode();
    }

    /**
     * Calls finish when the config is missing, and onCreate then stops on the null cacheConfig.
     * When the cached ad info is missing or has no id, it calls openUrl with a fixed value and
     * returns. onCreate still goes on to bind the views in that case, because cacheConfig is set.
     */
    private void loadIntentData() {
        // 外部 activity 的数据使用 intent 传递 activity 之间跳转
        Intent intent = getIntent();
        isDebugMode();
        cacheConfig = (RewardAdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == cacheConfig) {
            finish();
            return;
        }
        isDebugMode();

        if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
            targetUrl = DeviceSigner.hexDigest(cacheConfig.fromUrl);
        }
        traceEvent(1118689937, 4815212089916349518L, "");
        // The ad is offered the screen width less 76 dp, with height 0. For example, a 1080 px
        // screen at density 3 gives 1080 - 228 = 852 px.
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
        AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder().adCode(cacheConfig.adCode).adViewAcceptedSize(width, 0);
        traceEvent(-793489357, 4976909866615921998L, "");

        adRequest = adSlotBuilder.build();
        adInfo = AdCache.findAdInfo(adRequest.getAdCode(), 0);
        traceEvent(-3507448, 2377334424672406234L, "");

        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        isDebugMode();
        // clickLimit is only replaced when the ad info names a channel; otherwise it keeps its
        // earlier value, which onClick compares with zero.
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            int adUsed2 = AdCache.getClickLimit(cacheConfig.adCode, adInfo.getChannel());
            clickLimit = adUsed2;
        }
        isDebugMode();
    }

    /**
     * A load failure is caught and printed, leaving the view as it was; with no iconUrl the
     * bundled coin image is shown instead.
     */
    private void loadTopIcon() {
        if (!DeviceUtils2.isNullOrEmpty(cacheConfig.iconUrl)) {
            try {
                traceEvent(-1521976272, -58214908398931052L, "");
                ImageLoader.loadImage(this, backgroundImage, cacheConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            traceEvent(1732707763, 858914640616353012L, "");
            backgroundImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * When the ad is not rendered, the URL is opened 500 ms later through a Handler bound to the
     * calling thread's looper, which is the main thread when called from onClick. When the ad is
     * rendered, the URL is only stored in pendingUrl, and onResume opens it.
     */
    private void dismissWithDelay(String url) {
        if (!adRendered) {
            traceEvent(-1760322118, -2002190822249708995L, "");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrl(url);
                }
            }, 500L);
            isDebugMode();
        } else {
            pendingUrl = url;
            try {
                int measuredWidth = adContainer.getMeasuredWidth();
                isDebugMode();
                int measuredHeight = adContainer.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                Math.random();
                int centerY = measuredHeight / 2;
                Math.random();
                traceEvent(1571170780, 7282052355142251761L, "");
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            traceEvent(2038284537, -8607821773945111350L, "");
        }
    }

    /**
     * Needs loadIntentData and initViews to have run first, since it reads cacheConfig and every
     * view field; it ends by handing the ad container to showAd.
     */
    private void bindData() {
        //icon_url
        loadTopIcon();
        traceEvent(-1516513668, 7636145816782699694L, "");

        if (!DeviceUtils2.isNullOrEmpty(cacheConfig.coinDesc)) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfig.coinDesc);
            // The span covers index 4 to 5 of the combined text, so the coin image is drawn in
            // place of its fifth character.
            spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            traceEvent(-1725515422, -1871320101186404168L, "");
            rewardText.setText(spannableString);
        } else {
            isDebugMode();
            // Without a coin description, the user's coin balance is shown instead; the reward
            // line is hidden when the manager or its user info is missing.
            if (AdManager2.getInstance() != null && AdManager2.getInstance().getUserInfo() != null) {
                CenteredImageSpan imageSpan = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
                traceEvent(1782311200, 1828054197732555653L, "");
                SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getUserInfo().getCoin());

                spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                rewardText.setText(spannableString);
            } else {
                rewardText.setVisibility(View.GONE);
            }

        }

        isDebugMode();
        // A configured extra button takes the reward line's place, so the two are never visible
        // together after this step.
        if (cacheConfig.extraButton == null || DeviceUtils2.isNullOrEmpty(cacheConfig.extraButton.text)) {
            extraText.setVisibility(View.GONE);
        } else {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(cacheConfig.extraButton.text);
            isDebugMode();
            extraText.setOnClickListener(this);
        }

        traceEvent(-426566055, -5257167322662657747L, "");
        // The config picks exactly one close control. With a top close button, the corner icon
        // gets the listener and the overlay is hidden; otherwise the overlay gets it and the icon
        // is hidden.
        if (cacheConfig.topCloseButton != null) {
            overlayLayout.setVisibility(View.GONE);
            iconView.setOnClickListener(this);
        } else {
            traceEvent(-2002242465, -5992043654060981397L, "");
            iconView.setVisibility(View.GONE);
            overlayLayout.setOnClickListener(this);
        }

        titleText.setText(cacheConfig.title);

        traceEvent(-264310168, 3659476711626921385L, "");
        // Example: rewardCount "1 000" and rewardUnit "coins" become "1000" and desc "1000 coins".
        // unitLen is 6, giving the postfix " coins" and the number "1000" to count up over 1000
        // ms.
        if (cacheConfig.hasReward == 1) {
            descText.setDuration(1000);
            cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils2.isNullOrEmpty(cacheConfig.rewardCount)) {
                isDebugMode();
                String desc = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                if (desc.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The prefix is one character, and the same leading match is cut from the
                    // number below, so it is not shown twice.
                    descText.setPrefixString(desc.subSequence(0, 1).toString());
                }
                traceEvent(-212984791, -8998499042018900015L, "");
                int unitLen = (" " + cacheConfig.rewardUnit).length();
                descText.setPostfixString(desc.subSequence(desc.length() - unitLen, desc.length()).toString());

                String number = cacheConfig.rewardCount;
                if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceEvent(-1579515145, -6824277606617650583L, "");
                    number = number.substring(1, number.length());
                }
                descText.setNumberString(number);
            }
        } else {
            isDebugMode();
            // Without a reward, the plain desc text is shown at size 30 instead of the counting
            // animation.
            descText.setTextSize(30);
            descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descText.setText(cacheConfig.desc);

        }


        traceEvent(2094571392, 7336462503731239154L, "");
        if (cacheConfig.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);
            topText.setText(cacheConfig.topButtonInfo.text);
            // A positive multiple count shows the multiplier label and the video icon. Otherwise
            // the video icon follows isVideo alone.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                traceEvent(91931482, 2071698752728296417L, "");
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfig.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                traceEvent(-1882324379, 3947412992560935900L, "");
                multipleText.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            isDebugMode();
            // The top button is forced to 38 dp high, whatever height the layout gave it.
            int height = DisplayUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams linearParams = topButtonLayout.getLayoutParams();
            linearParams.height = height;
            isDebugMode();
            topButtonLayout.setLayoutParams(linearParams);
        } else {
            // Without a top button, the description gets a 15 dp top margin in its place. The cast
            // requires the description's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            params.setMargins(0, DisplayUtils.dpToPx(context, 15), 0, 0);
            traceEvent(316201996, -2806406889590781247L, "");
            descText.setLayoutParams(params);
            topButtonLayout.setVisibility(View.GONE);
        }

        traceEvent(-1502032609, -6385874201448838905L, "");
        showAd(adContainer);
    }

    @Override
    public void onClick(View v) {
        // Close taps take their data from topCloseButton first and closeButton second. Empty data
        // makes the tap do nothing.
        int id = v.getId();
        isDebugMode();
        if (id == R.id.qfq_popwindow_top_rl) {
            // The top layout is GONE when topButtonInfo is null, so taps only reach here when it
            // is set.
            openUrl(cacheConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_top_close_iv || id == R.id.qfq_popwindow_close_rl) {
            isDebugMode();
            String data = null;
            if (cacheConfig.topCloseButton != null && !DeviceUtils2.isNullOrEmpty(cacheConfig.topCloseButton.data)) {
                data = cacheConfig.topCloseButton.data;
            } else {
                traceEvent(-144825379, 2117818745185864520L, "");
                if (cacheConfig.closeButton != null && !DeviceUtils2.isNullOrEmpty(cacheConfig.closeButton.data)) {
                    data = cacheConfig.closeButton.data;
                }
            }

            isDebugMode();
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                // For the fixed value, a fixed URL opens at once if the ad was clicked or
                // clickLimit is 0. Otherwise the first such tap goes through dismissWithDelay, and
                // later taps open the fixed URL.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceEvent(-1653573166, 2300962435398065303L, "");
                    if (adClicked) {
                        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        traceEvent(81783146, -4482369482789803346L, "");
                        if (clickLimit == 0) {
                            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            isDebugMode();
                            if (!delayedOpenStarted) {
                                delayedOpenStarted = true;
                                dismissWithDelay(data);
                            } else {
                                openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    traceEvent(1955121499, -8278398445679287435L, "");
                    openUrl(data);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            traceEvent(-1631625149, 860131923715279520L, "");
            // The extra button only gets this listener when extraButton has text, so it is
            // non-null here.
            openUrl(cacheConfig.extraButton.data);
        }
    }

    /**
     * Once delayedOpenStarted is set, every resume opens pendingUrl; pendingUrl is only assigned
     * in the rendered branch of dismissWithDelay.
     */
    @Override
    public void onResume() {
        super.onResume();
        isDebugMode();
        if (delayedOpenStarted) {
            openUrl(pendingUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate. loadIntentData runs before any view binding
        // because it may finish the activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.context = this;
        traceEvent(-1465425242, -9127183404042997096L, "");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);

        loadIntentData();
        if (cacheConfig == null) {
            return;
        }

        traceEvent(-1173739232, 8142798449560278508L, "");
        initViews();
        fetchTargetPage();
        traceEvent(-604305444, 3236301282688293636L, "");
        bindData();
    }

    /**
     * Builds the timer and stores it in countDownTimer but does not start it; callers must call
     * start and cancel any earlier timer first. The overlay is disabled for the run. A count of 5
     * gives 6000 ms at 1000 ms ticks, and a count of 0 or less gives 4000 ms.
     */
    private CountDownTimer startCountdown(int count) {
        int countdownDuration = count;
        overlayLayout.setEnabled(false);
        long totalDuration = 4 * 1000;
        if (countdownDuration > 0) {
            traceEvent(-1805092825, 7647229856884133274L, "");
            totalDuration = (countdownDuration + 1) * 1000L;
        }

        countDownTimer = new CountDownTimer(totalDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Called each interval
                if (cacheConfig.topCloseButton == null) {
                    // The cast applies before the division, giving whole seconds: 5999 ms left
                    // gives 5. Ticks only drive the overlay when there is no top close button.
                    int secondsLeft = (int) millisUntilFinished / 1000;

                    if (secondsLeft > 0) {
                        subtitleView.setText("" + secondsLeft);
                        bannerImage.setVisibility(View.GONE);
                    } else {
                        subtitleView.setText("");
                        bannerImage.setVisibility(View.VISIBLE);
                        overlayLayout.setEnabled(true);
                    }
                }
            }

            // On finish, the overlay is shown and enabled, or the top icon is shown, depending on
            // which close control the config chose.
            @Override
            public void onFinish() {
                // Called when time ends
                if (cacheConfig.topCloseButton == null) {
                    subtitleView.setText("");
                    bannerImage.setVisibility(View.VISIBLE);
                    overlayLayout.setEnabled(true);
                    overlayLayout.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.VISIBLE);
                }

            }
        };
        return countDownTimer;
    }

    /**
     * Back presses are swallowed unless noIntercept is 1, because super is never called; in that
     * case finishWithResult closes the popup.
     */
    @Override
    public void onBackPressed() {
        if (cacheConfig.noIntercept == 1){
            isDebugMode();
            finishWithResult();
        }
    }

    @Override
    public void showCloseFallback() {
        if (cacheConfig.topCloseButton != null) {
            // INVISIBLE keeps the icon's space in the layout while its countdown runs. The
            // countdown's ticks change nothing in this mode; onFinish shows the icon again.
            iconView.setVisibility(View.INVISIBLE);
            if(countDownTimer != null){
                countDownTimer.cancel();
            }

            traceEvent(1250687970, 7347708324561176522L, "");
            int countdownDuration = cacheConfig.topCloseButton.time;
            if (countdownDuration > 0) {
                CountDownTimer timer = startCountdown(countdownDuration);
                timer.start();
            } else {
                iconView.setVisibility(View.VISIBLE);
                traceEvent(-1294221764, 4103651945294622524L, "");
                overlayLayout.setEnabled(true);
            }
        } else {
            traceEvent(-1407286432, -7780123473838952930L, "");
            // With no close button config, the 3 s countdown that startCloseCountdown began shows it.
            if (cacheConfig.closeButton != null && cacheConfig.closeButton.visible == 1) {
                overlayLayout.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    isDebugMode();
                    countDownTimer.cancel();
                }

                int countdownDuration = cacheConfig.closeButton.time;
                if (countdownDuration > 0) {
                    CountDownTimer timer = startCountdown(countdownDuration);
                    timer.start();
                } else {
                    isDebugMode();
                    overlayLayout.setEnabled(true);
                }
            } else if (cacheConfig.closeButton != null) {
                overlayLayout.setVisibility(View.GONE);
            }
        }
        traceEvent(83341518, 8386215355681945324L, "");
    }

    @Override
    public void startCloseCountdown() {
        // The overlay is hidden first and only shown once its countdown ends. A zero or negative
        // time shows and enables it immediately, and a missing close button config falls back to a
        // count of 3, which is 4000 ms.
        overlayLayout.setVisibility(View.INVISIBLE);
        traceEvent(494266546, 1340390851499566902L, "");
        if (cacheConfig.closeButton != null) {
            int countdownDuration = cacheConfig.closeButton.time;

            if (countdownDuration > 0) {
                CountDownTimer timer = startCountdown(countdownDuration);
                timer.start();
            } else {
                isDebugMode();
                overlayLayout.setVisibility(View.VISIBLE);
                overlayLayout.setEnabled(true);
            }
        } else {
            traceEvent(2132239532, 7295915201773835956L, "");
            CountDownTimer timer = startCountdown(3);
            timer.start();
        }

        traceEvent(-721544470, 5962742538342839302L, "");
    }

    /**
     * Set to null in onCloseStart, so a later onAdPrepared cannot restart the spin.
     */
    private ObjectAnimator lightAnimator;

    @Override
    public void onAdPrepared() {
        if (lightAnimator != null) {
            isDebugMode();
            lightAnimator.start();
        }

    }

    // 关闭广告后取消外圈动画
    @Override
    public void onCloseStart() {
        if (lightAnimator != null) {
            isDebugMode();
            lightAnimator.cancel();
            lightAnimator = null;
        }

        traceEvent(936071540, 8137283473527788318L, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDebugMode();
    }

    /**
     * Always returns false, and every call in this class ignores the result.
     */
    public static boolean isDebugMode() {
        return false;
    }
    /**
     * Always returns true and ignores its arguments, so the calls above change no state.
     */
    public static boolean traceEvent(int counter, long timestamp, String payload) {
        return true;
    }
}
