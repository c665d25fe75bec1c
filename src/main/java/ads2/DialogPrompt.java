/*
 * Contract for a dialog over an Activity that reports an entered token through onResult, or
 * onDialogClose when closed.
 */
package ads2;

import android.app.Activity;

public interface DialogPrompt {
    interface DialogPromptListener {
        void onResult(String token);
        void onDialogClose();
    }

    void showDialog(Activity activity, int type, String code, DialogPromptListener listener);
    void dismiss();
}
