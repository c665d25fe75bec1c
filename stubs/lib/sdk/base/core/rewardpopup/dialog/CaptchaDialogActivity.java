// Stand-in for the ad SDK's captcha dialog (the verification service is not rebuilt): one button
// that passes the check; leaving with back fails it. The result goes to the callback given to
// startDefault.
package lib.sdk.base.core.rewardpopup.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;

public class CaptchaDialogActivity extends Activity {
    public interface CaptchaCallback {
        void onCaptchaResult(boolean success, String captcha);
    }

    private static CaptchaCallback pending;

    public static void startDefault(Activity activity, CaptchaCallback callback) {
        if (activity == null) return;
        pending = callback;
        activity.startActivity(new Intent(activity, CaptchaDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button verify = new Button(this);
        verify.setText("验证");
        verify.setGravity(Gravity.CENTER);
        verify.setOnClickListener(v -> finishWith(true));
        setContentView(verify);
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean success) {
        CaptchaCallback callback = pending;
        pending = null;
        if (callback != null) callback.onCaptchaResult(success, "");
        finish();
    }
}
