// Stand-in for the vivo ad SDK's show listener (not in the first commit) that app.ads.dialog.AdDialog
// sets on itself: hands the dialog's show on to the target while the target is still alive.
package listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {
    private final WeakReference<T> target;

    public WeakShowListener(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T listener = target.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
