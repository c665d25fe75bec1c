package jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.ads6.AdLoader;
import jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase.OrientationFixActivity;

import app.util.AdSelector;
import app.util.DisplayUtils;

import strings.StringDecoder;

import ads2.AdProvider;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener{
    private Context context;
    private RelativeLayout redpackLayout,closeButtonLayout;
    private ImageView getButton,defaultAdImage,countdownImage;
    private FrameLayout adImageLayout;
    private ImageView adImage;
    private TextView adDownloadText,adContentTv,countdownText;
    private CountDownTimer countdownTimer;
    public AdSlot2 adRequest;
    public AdRequest adItem;

    public PageAdActivity() {
        getFillerCode();
        context = this;
        getFillerCode();
        countdownTimer = new CountDownTimer(4000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int leftTime = (int) millisUntilFinished / 1000;
                useFloat(-776635898, 0.7460293f);
                if (leftTime > 0) {
                    countdownText.setText(leftTime + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    fillerFloat(0.01066632440843629, 0.020528309192951788, "");
                    countdownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButtonLayout.setEnabled(true);
                }
                useFloat(-1432372924, 0.32216394f);
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                useFloat(-1930327940, 0.013711095f);
                countdownImage.setVisibility(View.VISIBLE);
                closeButtonLayout.setEnabled(true);
            }

            public static float fillerFloat(double d, double d1, String s) {
                return 0.21758956f;
            }
            public static double useFloat(int i, float f) {
                return 0.9058460903024852;
            }
        };
    }

    // Closes the page one second after the get button is tapped.
    private void finishDelayed(){
        try {
            int imageWidth = adImageLayout.getMeasuredWidth();
            int imageHeight = adImageLayout.getMeasuredHeight();
            int[] loc = new int[2];
            getFillerValue();
            adImageLayout.getLocationOnScreen(loc);
            getFillerCode();
        }catch (Exception ignored){
            return;
        }finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    fillerCode(0.7867843383943461, "", "", "");
                }

                public static String fillerText(int i, String s, double d, float f) {
                    return "";
                }

                public static String fillerFlagText(boolean b, boolean b1, long l) {
                    return "";
                }

                public static long fillerLong(String s, int i, double d) {
                    return -8637526978190953206L;
                }

                public static int fillerInt(float f, double d, float f1) {
                    return -1674259722;
                }

                public static int fillerCode(double d, String s, String s1, String s2) {
                    return -1819633676;
                }
            }, 1000);
        }
        getFillerValue();
    }

    private void startGetAnim(){
        AnimationDrawable drawable = (AnimationDrawable)getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getFillerValue();
        getButton.setImageDrawable(drawable);
        drawable.start();
    }

    private void showAd(ViewGroup container){
        AdProvider provider = getAdLoader(adRequest);
        getFillerLong(-1717615074, true);
        if (provider == null) {
            finish();
            return;
        }
        getFillerCode();
        provider.bindBanner(container, new AdProvider.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                countdownTimer.start();
                fillerCode(-587075335, true, 0.1954023154698018, -8915878873080661317L);
            }

            @Override
            public void onAdShow() {
                countdownTimer.start();
                fillerCode(-1827310712, false, 0.8514744636376652, -7453119805198518119L);
            }

            @Override
            public void onAdClicked() {}

            public static int fillerCode(int i, boolean b, double d, long l) {
                return -1342270241;
            }

        });
    }

    private void requestAd(String adStr){
        int adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110.0f);
        getFillerCode();
        adRequest = new AdSlot2.Builder().adCode(adStr).adViewAcceptedSize(adWidth, 0).build();
        getFillerValue();
        adItem = AdSelector.selectAd(adRequest.getAdCode(), 0);
        if (adItem == null) {
            finish();
            getFillerValue();
        }
    }

    private AdProvider getAdLoader(AdSlot2 adSlot){
        if (adItem != null) {
            adItem.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getFillerLong(-555167921, false);
        return AdLoader.createChannelAd(adSlot, adItem, this);
    }

    private void finishWithAnimation(){
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getFillerValue();
    }

    private void initViews(){
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        countdownText = (TextView) findViewById(R.id.countDownTv);
        getFillerCode();
        adDownloadText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentTv =(TextView)findViewById(R.id.adContent);
        getFillerLong(-1869534057, false);
        getButton = (ImageView)findViewById(R.id.adGet);
        defaultAdImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeButtonLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage =(ImageView) findViewById(R.id.countdownIv);
        getFillerCode();
        getButton.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        closeButtonLayout.setEnabled(false);
        getFillerValue();
        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();
        lp.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        lp.height = (int) (lp.width * 1.2622950819672132);

        redpackLayout.setLayoutParams(lp);
        getFillerLong(138071318, false);
        ViewGroup.LayoutParams lp2 = adImage.getLayoutParams();
        lp2.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        lp2.height = (int) (lp.width * 0.5390334572490706);
        adImage.setLayoutParams(lp2);
        startGetAnim();
        getFillerCode();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            getFillerLong(400441402, false);
            finishWithAnimation();
        } else if (v.getId() == R.id.adGet) {
            finishDelayed();
        }
        getFillerValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getFillerCode();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        getFillerValue();
        initViews();
        String  adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getFillerLong(-738339362, true);
        requestAd(adCode);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFillerValue();
        countdownTimer.cancel();
    }

    // The filler methods return fixed values and have no effect.
    public static int getFillerValue() {
        return 813044693;
    }

    public static int getFillerCode() {
        return -2088979471;
    }

    public static long getFillerLong(int i, boolean b) {
        return -6627979799209985912L;
    }

}
