/*
 * showDialog parses the config string, builds the message and opens an AlertDialog whose Watch
 * button calls playVideo; dismiss closes the dialog shown last. The listener learns the end from
 * the buttons or the video: an error text or "cancel" through onResult, or onDialogClose after the
 * video closes.
 */
package app.ads4;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.elmetix.sesameswipe.R;

import ads2.DialogPrompt;
import ads2.RewardAd;
import app.sdk.ad.data.bean.AdSlot2;
import manager.AdManager2;

/**
 * The "watch a video for the reward" dialog: shows the texts of its JSON config (textInfo, or
 * text1 and text2, with the account line), and on Watch plays the reward video of adConfig's ad
 * code; a watched video closes the dialog (onDialogClose), a failed one or a refusal reports
 * onResult with the reason.
 */
public class PrefsHelper implements DialogPrompt {

    /**
     * Holds only the latest dialog; a second showDialog replaces the reference without closing the
     * first.
     */
    private AlertDialog dialog;

    @Override
    public void showDialog(Activity activity, int type, String config, DialogPromptListener listener) {
        JSONObject json;
        try {
            json = new JSONObject(config);
        } catch (JSONException e) {
            // Invalid JSON reports the parser's message through onResult, and no dialog is shown.
            listener.onResult(e.getMessage());
            return;
        }
        JSONObject textInfo = json.optJSONObject("textInfo");
        // The textInfo form is used only for type 1 when textInfo exists; for example, preDesc
        // "Get ", number 50 and unit " coins" give "Get 50 coins". Otherwise text1 and text2 go on
        // two lines, and optString turns missing keys into empty strings.
        String message = type == 1 && textInfo != null
                ? textInfo.optString("preDesc") + textInfo.optInt("number") + textInfo.optString("unit")
                : json.optString("text1") + "\n" + json.optString("text2");
        JSONObject accountInfo = json.optJSONObject("accountInfo");
        if (accountInfo != null) {
            // The account line is added on its own line only when accountInfo exists.
            message += "\n" + accountInfo.optString("accountDesc");
        }
        JSONObject adConfig = json.optJSONObject("adConfig");
        // Null when adConfig is absent, and "" from optString when adConfig has no adCode; both
        // end in "no ad" once Watch is pressed.
        String adCode = adConfig == null ? null : adConfig.optString("adCode");
        // Not cancelable, so Back and taps outside do not close it; one of the two buttons must be
        // pressed, and pressing one closes the dialog before its action runs.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ads_dialog_watch, (d, which) -> playVideo(activity, adCode, listener))
                .setNegativeButton(R.string.ads_dialog_cancel, (d, which) -> listener.onResult("cancel"))
                .setCancelable(false)
                .show();
    }

    private void playVideo(Activity activity, String adCode, DialogPromptListener listener) {
        // A null or empty ad code skips AdManager2; otherwise a fixed 1080x1920 slot is built for
        // the code.
        RewardAd rewardAd = TextUtils.isEmpty(adCode) ? null : AdManager2.getInstance()
                .getRewardVideoLoader(new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build(), activity);
        if (rewardAd == null) {
            // Without an ad object, "no ad" is reported and nothing plays.
            listener.onResult("no ad");
            return;
        }
        // Only onError and onAdClose reach the listener, so a close counts as done whether or not
        // onRewardVerify fired.
        rewardAd.loadApp(new RewardAd.RewardListener() {
            @Override
            public void onAdShow(String ecpm) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's error text goes to onResult unchanged.
                listener.onResult(error);
            }

            @Override
            public void onAdClose(String codeId) {
                listener.onDialogClose();
            }
        }, false);
    }

    @Override
    public void dismiss() {
        // Does nothing when no dialog was shown or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
