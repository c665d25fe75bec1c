// Stand-in for BasePopup 2.x's BasePopupWindow (io.github.razerdp:BasePopup): the popups here
// override the 2.x hook onCreateContentView() and look up their views in their constructors, and
// the served 3.x versions have neither. It builds the content from onCreateContentView() when
// constructed and shows it centred over a dimmed, full-window android.widget.PopupWindow; a tap on
// the dimmed part or the back key closes it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout mask;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        FrameLayout.LayoutParams params = contentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) contentView.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        // Taps on the content itself must not reach the mask's dismiss.
        contentView.setClickable(true);
        mask.addView(contentView, params);
        popupWindow = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0x99, 0, 0, 0)));
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /** The Activity the popup was created for, or null when it was given no Activity context. */
    public Activity getContext() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /** This stand-in has no dismiss animation, so both forms close the popup at once. */
    public void dismiss(boolean animateDismiss) {
        dismiss();
    }
}
