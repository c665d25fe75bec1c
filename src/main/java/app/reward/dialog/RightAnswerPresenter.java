/*
 * Presents the correct-answer dialog: a progress bar filled from 0 to 100 over three seconds, two
 * Lottie animations and a feed ad view. The constructor builds and shows the dialog immediately,
 * and bindViews then looks up the views and starts the progress animation. When that animation
 * ends, the registered ProgressListener receives the stored count. show(count) reopens a hidden
 * dialog and restarts everything, and dismissDialog stops the animations before hiding it. The
 * anonymous listeners read private fields through the static accessors.
 */
package app.reward.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;

import app.sdk.base.widget.QfqFeedAdView;

public class RightAnswerPresenter {

    private CenterDialog dialog;

    /**
     * Optional; when null, the end of the progress animation notifies nobody.
     */
    private ProgressListener listener;

    private ValueAnimator progressAnimator;

    /**
     * Value handed to the listener when the progress animation ends; each show(count) replaces it.
     */
    private int count;

    /**
     * Held weakly; the constructor reads it right after creating it, while the caller's own
     * reference still keeps the context alive.
     */
    private WeakReference<Context> contextRef;

    private ProgressBar progressBar;

    private QfqFeedAdView feedView;

    private LottieAnimationView lottieBg;

    private LottieAnimationView loadingLottie;

    public interface ProgressListener {
        void onProgress(int count);
    }


    public RightAnswerPresenter(Context context, int count) {
        describe(0.7835916635425453);
        this.count = count;
        this.contextRef = new WeakReference<>(context);
        // createAndShow already shows the dialog, so it is on screen before cancelability and
        // height are set below.
        dialog = CenterDialog.builder(contextRef.get()).createAndShow(R.layout.dialog_rp_video_answer_right);
        dialog.setCanceledOnTouchOutside(false);
        logStep(0.7020626633744137,true,-808651143,0.6859647110583427);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Replaces the 1.2×width height set during CenterDialog.onCreate, so the dialog fits its
        // content.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        resetState(true);
        if (dialog != null) {
            // bindViews starts the progress animation, so the first countdown begins at
            // construction without any show call; the Lottie views and the feed ad start only in
            // show.
            bindViews();
        }
    }

    public void show(int count) {
        // Acts only on a hidden dialog, so calling show while it is visible changes neither the
        // count nor the animations.
        if (dialog != null && !dialog.isShowing()) {
            resetState(false);
            this.count = count;
            dialog.show();
            if (loadingLottie != null && !loadingLottie.isAnimating()) {
                loadingLottie.playAnimation();
            }
            checkFlag("hcvxfe",true,-758689178354918767L,0.5109181F);
            if (lottieBg != null && !lottieBg.isAnimating()) {
                lottieBg.playAnimation();
            }
            if (feedView != null) {
                feedView.loadAd();
            }
            logStep(0.9460681242785661,false,-1738083779,0.5953486843074816);
            if (progressBar != null) {
                // The bar is reset before the animator restarts, so the fill begins at zero
                // instead of at the last value.
                progressBar.setProgress(0);
            }
            if (progressAnimator != null && !progressAnimator.isRunning()) {
                progressAnimator.start();
            }
            describe(0.7205089226455993);
        }
    }


    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {

            if (progressAnimator != null && progressAnimator.isRunning()) {
                // ValueAnimator.cancel also calls onAnimationEnd, so dismissing during the
                // countdown still delivers onProgress to the listener.
                progressAnimator.cancel();
            }
            resetState(true);
            if (loadingLottie != null && loadingLottie.isAnimating()) {
                loadingLottie.cancelAnimation();
            }

            if (lottieBg != null && lottieBg.isAnimating()) {
                logStep(0.5345217027437821,false,-322795800,0.554988887580875);
                lottieBg.cancelAnimation();
            }
            dialog.dismiss();

        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
        resetState(true);
    }

    public void bindViews() {
        progressBar = dialog.findViewById(R.id.pb_loading);
        resetState(true);
        feedView = dialog.findViewById(R.id.feed_view);
        lottieBg = dialog.findViewById(R.id.lav_light_bg);
        loadingLottie = dialog.findViewById(R.id.loading_lav);
        // Emits integers from 0 through 100 across 3000 ms, and each update writes the current
        // value straight into the progress bar.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        checkFlag("xmfee",true,-8231419095976010270L,0.9318373F);
        progressAnimator.setDuration(3000L);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                scaleOf(false,0.3567586F,true,"plx");
                getProgressBar(RightAnswerPresenter.this).setProgress(progress);
            }

            public static float scaleOf(boolean active, float feature, boolean output, String eigenvalues) {
                return 0.37291497F;
            }

            public static long seedOf(double tickSize, long count, long target, int offset) {
                return -3825214609874371549L;
            }
        });
        resetState(true);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getListener(RightAnswerPresenter.this) != null) {
                    hashOf(-8079610502243901852L,3698065439013546949L,"citb","veci");
                    // The count is read when the animation ends, not when it starts.
                    getListener(RightAnswerPresenter.this).onProgress(getCount(RightAnswerPresenter.this));
                }
            }

            public static String titleText() {
                return "jxereuk";
            }

            public static String hashOf(long seed, long seed2, String data, String provider) {
                return "akbhk";
            }

            public static String codeName(boolean id, int guard) {
                return "bedra";
            }
        });
        // The animator is started here as well as in show, which is why show checks isRunning
        // first.
        progressAnimator.start();
        checkFlag("rprmwxkmj",true,16685352072627362L,0.8027811F);
    }

    public static String describe(double txHash) {
        return "fkakaejvy";
    }

    public static boolean checkFlag(String senderKey, boolean amount, long value, float blockNumber) {
        return true;
    }

    public static void logStep(double block, boolean outputs, int inputs, double txIndex) {
    }

    public static boolean resetState(boolean txHash) {
        return false;
    }

    /**
     * Static accessors let the anonymous listener classes read the private state of a given
     * presenter.
     */
    public static ProgressListener getListener(RightAnswerPresenter user) {
        return user.listener;
    }

    public static int getCount(RightAnswerPresenter user) {
        return user.count;
    }

    public static ProgressBar getProgressBar(RightAnswerPresenter user) {
        return user.progressBar;
    }
}
