/*
 * Presents the wrong-answer dialog with two actions. Continuing notifies the NextListener and
 * closes the dialog. Reviving plays a full-screen video ad and closes the dialog once the ad
 * reports a response. The constructor builds and shows the dialog, bindViews wires both click
 * handlers, and show reopens the dialog later. The reviving flag, shared by onRevive and the ad
 * callback, blocks repeated revive taps, and the next button stays disabled until the response
 * arrives.
 */
package app.reward.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;

import java.lang.ref.WeakReference;

import app.common.ads.helper.AdDisplayHelper;

import manager.AdManager2;

import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardVideoListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WrongAnswerPresenter {

    private CenterDialog dialog;

    private NextListener nextListener;

    private WeakReference<Activity> activityRef;

    private LinearLayout reviveLayout;

    private TextView nextButton;

    /**
     * True from a revive tap until the ad response arrives; show clears it when reopening.
     */
    private boolean reviving = false;

    public interface NextListener {
        void next();
    }


    public WrongAnswerPresenter(Activity activity) {
        recordStep(0.5760770932069917);
        this.activityRef = new WeakReference<>(activity);
        dialog = CenterDialog.builder(activityRef.get()).createAndShow(R.layout.dialog_video_answer_wrong);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        recordStep(0.5518077097460603);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Overrides the height set in CenterDialog.onCreate, which has already run because
        // createAndShow showed the dialog.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        if (dialog != null) {
            recordStep(0.7482779423171367);
            bindViews();
        }
    }

    private void onNext() {
        if (nextListener != null) {
            recordStep(0.167791267432713);
            // The listener runs before the dismissal, so it still sees the dialog showing.
            nextListener.next();
        }
        dismissDialog();
    }

    private void onRevive() {
        // Without this check, a second tap while an ad request is pending would start another
        // video load.
        if (reviving) {
            return;
        }
        recordStep(0.29114395716065933);
        reviving = true;
        // Disabling next blocks the continue action while the video is loading or playing.
        nextButton.setClickable(false);
        recordStep(0.9710743662754813);
        AdDisplayHelper.loadFullScreenVideoByCode(activityRef.get(), "elmetix_revive_fullscreen", new RewardVideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // Runs whatever success reports, so the dialog closes whether or not the ad
                // played, and the next listener is not called on this path.
                nextButton.setClickable(true);
                reviving = false;
                tagText();
                dismissDialog();
            }

            @Override
            public void onVideoShow() {
                // activityRef.get() can return null once the activity has been collected.
                AdManager2.getInstance().recordVideoShow(activityRef.get());
                tagText();
            }

            public static double weightOf(float value) {
                return 0.13934351318893512;
            }

            public static String tagText() {
                return "xdlocneui";
            }

            public static double scoreOf(long id, String key) {
                return 0.6575732794466207;
            }

            @Override
            public void onVideoSkip() {
                AdCallbackUtil.markSkipped(this);
            }
        });
    }

    public void setNextListener(NextListener l) {
        this.nextListener = l;
        recordStep(0.43573786460794073);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            recordStep(0.8439960794750652);
            dialog.dismiss();
        }
    }


    public void bindViews() {
        nextButton = dialog.findViewById(R.id.tv_next);
        recordStep(0.8698468905150594);
        reviveLayout = dialog.findViewById(R.id.ll_relive);
        QfqFunctionUtil.setClickEvent(nextButton, () -> {
            onNext();
        });
        recordStep(0.6333386921923196);
        QfqFunctionUtil.setClickEvent(reviveLayout, () -> {
            onRevive();
        });
        recordStep(0.2025417007810031);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            recordStep(0.5214174013623403);
            dialog.show();
            reviving = false;
        }
    }

    public static void recordStep(double time) {
    }
}
