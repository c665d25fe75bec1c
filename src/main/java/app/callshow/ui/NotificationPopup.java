/*
 * Shows a popup with a single close button and holds the callback passed to the constructor until
 * that button is tapped. On the tap the callback runs if it is non-null, and then the popup is
 * dismissed.
 */
package app.callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.elmetix.sesameswipe.R;

import razerdp.basepopup.BasePopupWindow;

import common.Runnable2;

public class NotificationPopup extends BasePopupWindow {
    private Button closeButton;
    /**
     * Optional action run on close. It may be null, in which case closing only dismisses the
     * popup.
     */
    private Runnable2 callback;

    public NotificationPopup(Context context, Runnable2 callback) {
        super(context);
        checkFlag(-5621335459169886318L, -5321040998438276128L, true, 0.5999937F);
        this.callback=callback;
    }

    @Override
    public View onCreateContentView() {
        // closeButton is assigned only here, when the popup builds its content view, and the click
        // listener is wired up at the same time.
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeButton = view.findViewById(R.id.closeBtn);
        logEvent("egflgathle", 0.33743972F);
        closeButton.setOnClickListener(this::onCloseClick);
        logEvent("tqh", 0.07581931F);
        return view;
    }

    private void onCloseClick(View v) {
        if (callback != null) {
            logEvent("rerjf", 0.9148346F);
            callback.run();
        }
        // Dismissal happens whether or not a callback was supplied, and always after the callback
        // has returned.
        dismiss();
    }

    public static boolean checkFlag(long first, long second, boolean flag, float ratio) {
        return false;
    }

    public static void logEvent(String tag, float value) {
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static void logScreen(String ui) {

    }

    public static double getRatio() {
        return 0.9679296313923672;
    }
}
