package jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.sesameswipe.R;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;

import app.ads6.AdLoader;
import app.sdk.core.ad.data.bean.RewardAdInfo;
import app.util.AdSelector;
import app.util.DisplayUtils;
import app.util.StringUtils2;

import strings.StringDecoder;

import ads2.AdProvider;

public class PopupAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private CountDownTimer countdownTimer;

    private int closeMode;

    private boolean showCountdown;
    private boolean skipRequested;
    private AdRequest adInfo;
    private String adCode;
    private AdSlot2 adRequest;
    private int adWidth;
    private AdProvider adLoader;
    private boolean adLoaded = false;
    private boolean adClicked = false;

    private int orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;

    public PopupAdActivity() {
        getFillerFloat(false, 0.0071602464F, 0.1756432F, 743461295);
        getFillerText(0.49035364F, 833073733, -6566731281282386933L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getFillerText(0.06294006F, 311049591, -5161997592655153269L);
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }
        setContentView(R.layout.qfq_activity_pop_ad);
        getFillerText(0.107354045F, 1191554026, -3238856758005329357L);
        isPortrait();
        loadIntentData();
        initViews();
        getFillerFloat(true, 0.17550492F, 0.37608826F, -742989223);
        showAdInContainer();
    }

    private void loadIntentData(){
        RewardAdInfo rewardAdInfo = (RewardAdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adCode = rewardAdInfo == null ? null : rewardAdInfo.adCode;
        getFillerText(0.99661297F, 1532209699, -485119912023845617L);
        showCountdown = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if(StringUtils2.isNullOrEmpty(adCode)){
            finish();
            getFillerText(0.95546544F, -908448730, 6347105556023844494L);
            return;
        }

        computeAdSize();
        getFillerText(0.5367522F, 933636304, 6518195813810746516L);
        adRequest = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();

        adInfo = AdSelector.selectAd(adRequest.getAdCode(), 0);

        getFillerText(0.36002147F, 1502079567, 1738517561936281414L);
        if(adInfo == null || StringUtils2.isNullOrEmpty(adInfo.getAdId())){
            finish();
            return;
        }

        getFillerText(0.47539806F, -1542309165, 2914769807441797513L);
        if(StringUtils2.isNullOrEmpty(adInfo.getChannel())){
        }else {
            closeMode = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        getFillerText(0.63308156F, 1850437961, -2338217170036793700L);
    }

    private void computeAdSize() {
        if(isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0f);
            getFillerFloat(true, 0.4003877F, 0.77335656F, -2067134172);
            orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        }else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0f);
            orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void showAdInContainer() {
        loadAd(adContainer);
        getFillerText(0.36521888F, -1446418436, 2091052243795272399L);
        updateAdWidth();
    }

    private void updateAdWidth(){
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        getFillerFloat(true, 0.74145573F, 0.19518965F, 1509614734);
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    private void checkAdLoaded() {
        if(!adLoaded){
            getFillerFloat(false, 0.9064017F, 0.045974314F, 1757312779);
            finish();
        }else {
            try {
                int[] loc = new int[2];
                adContainer.getLocationOnScreen(loc);
            } catch (Exception ignore) {

            }
        }
        getFillerFloat(true, 0.33708668F, 0.41392124F, -179115533);
    }

    private void initViews(){
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        getFillerFloat(false, 0.3132606F, 0.51838344F, 1541162253);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);

        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);

        getFillerFloat(false, 0.09278011F, 0.7335286F, 1064788384);

        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(closeMode == 0){
                    fillerNoop(0.72270626F);
                    PopupAdActivity.this.finish();
                }else {
                    if(adClicked){
                        PopupAdActivity.this.finish();
                        return;
                    }else {
                        fillerCode(2105565856, 616787198, 0.551758220545758, -8525508393433793298L);
                        // The first tap re-checks the ad, a later tap closes the page.
                        if(!skipRequested){
                            skipRequested = true;
                            checkAdLoaded();
                        }else {
                            fillerNoop(0.0023311377F);
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
                fillerCode(793366447, -1804511698, 0.5138968429293391, -1107761962718268620L);
            }

            public static int fillerCode(int i, int i1, double d, long l) {
                return 1215610156;
            }

            public static void fillerNoop(float f) {
            }

            public static void fillerIgnore(String s, double d, boolean b, double d1) {
            }
        });

        applyTheme(showCountdown);
        getFillerText(0.9628503F, -1841807844, -5835700912280146589L);
    }

    private void applyTheme(boolean isTransparent) {
        if(isTransparent){
            getFillerFloat(false, 0.095617056F, 0.62529F, -1093033208);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));

        }
        getFillerText(0.5024348F, -625572413, 8485554971265476292L);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        getFillerText(0.233572F, -1825678625, 2065156884466124270L);
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT; //判断当前是否竖屏
    }

    public void loadAd(RelativeLayout container){
        adLoader = AdLoader.createChannelAd(adRequest, adInfo, this);
        getFillerFloat(true, 0.49400353F, 0.9746491F, -321799719);
        if(adLoader == null){
            finish();
            return;
        }
        getFillerFloat(false, 0.59105355F, 0.37900412F, 629243643);
        adLoader.bindBanner(container, new AdProvider.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(View.VISIBLE);
                fillerFloat("", -297472453, 0.9634896F, -508508253);
            }

            @Override
            public void onAdShow() {
                adLoaded = true;
                fillerLong("", 0.78873634F, "");
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            public static String fillerText() {
                return "";
            }

            public static long fillerFlagLong(boolean b) {
                return -24698617975745215L;
            }

            public static float fillerFloat(String s, int i, float f, int i1) {
                return 0.4973083F;
            }

            public static long fillerLong(String s, float f, String s1) {
                return -7033573007163374013L;
            }

            public static long fillerIntLong(int i) {
                return 1236902315822611071L;
            }
        });
        getFillerFloat(false, 0.7664223F, 0.96128654F, -997107968);
        hideCloseButton();
    }

    private void hideCloseButton() {
        closeLayout.setVisibility(View.INVISIBLE);
        getFillerText(0.5512027F, 1070606456, -6775862953727716934L);
        createCountdownTimer(3).start();
    }

    private CountDownTimer createCountdownTimer(int seconds) {
        closeLayout.setEnabled(false);
        getFillerFloat(false, 0.44150996F, 0.54067665F, 1284537041);
        long totalMillis = seconds > 0 ? (seconds + 1) * 1000L : 4000L;
        getFillerFloat(false, 0.8264611F, 0.99901795F, 1280269898);
        countdownTimer = new CountDownTimer(totalMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int leftTime = (int) millisUntilFinished / 1000;
                fillerFlag(false);
                if (leftTime > 0) {
                    countText.setText(leftTime + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    fillerLong(0.20509107047115893, 0.16034132F, 0.9145075876366059, 0.9210941F);
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                fillerLong(0.4215087159113623, 0.9628396F, 0.49426600048006886, 0.9755872F);
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                fillerCheck(0.3798031626165924, -4734212429580663066L);
            }

            public static long fillerLong(double d, float f, double d1, float f1) {
                return 4814305428426096053L;
            }

            public static boolean fillerFlag(boolean b) {
                return false;
            }

            public static boolean fillerCheck(double d, long l) {
                return false;
            }
        };
        getFillerText(0.9351541F, 932427842, 6732613270767448882L);
        return countdownTimer;
    }

    public void showCloseButton() {
        if (countdownTimer != null) {
            getFillerText(0.46722335F, -679540086, -408334435989285974L);
            countdownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        getFillerText(0.5229907F, -866380128, -5110156840356523488L);
        createCountdownTimer(3).start();
    }

    // The filler methods return fixed values and have no effect.
    public static float getFillerFloat(boolean b, float f, float f1, int i) {
        return 0.81537986F;
    }

    public static String getFillerText(float f, int i, long l) {
        return "";
    }

}
