// Stand-in for BasePopup's QuickPopup (see razerdp.basepopup.BasePopupWindow here); the app only
// names the type (ui/popup/PopupClickListener).
package razerdp.widget;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Abstract here, with only a Context constructor, unlike BasePopup's QuickPopup, which is a
 * concrete class built from a QuickPopupBuilder configuration.
 */
public abstract class QuickPopup extends BasePopupWindow {
    public QuickPopup(Context context) {
        super(context);
    }
}
