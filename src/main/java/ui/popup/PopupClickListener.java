/*
 * A click listener that forwards each click to an abstract callback, along with the popup held in
 * its public field.
 */
package ui.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    /**
     * 默认onClick已经被拦截
     *
     * @param v 被点击的view
     * @see #onPopupClick(QuickPopup, View)
     */
    @Override
    @Deprecated
    public void onClick(View v) {
        // popup must be assigned before the first click, or onPopupClick receives null.
        onPopupClick(popup, v);
    }

    public abstract void onPopupClick(QuickPopup currentPopup, View view);
}
