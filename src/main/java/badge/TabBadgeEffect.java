/*
 * The image sits in a wrap-content popup; show starts loading source into it and places the popup
 * over the anchor, and dismiss removes it.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * The picture a tab's badge shows over the tab, loaded from the badge's source url.
 */
public class TabBadgeEffect {
    private final ImageView image;
    private final PopupWindow popup;
    private String source;

    public TabBadgeEffect(Context context, boolean darkTheme) {
        image = new ImageView(context);
        image.setBackgroundColor(darkTheme ? Color.DKGRAY : Color.TRANSPARENT);
        popup = new PopupWindow(image, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TabBadgeEffect setSource(String source) {
        this.source = source;
        return this;
    }

    public void show(View anchor) {
        QfqImageUtil.load(image, source);
        // showAsDropDown places the popup below the anchor; shifting it up by the anchor's height
        // lines the popup's top up with the anchor's top.
        popup.showAsDropDown(anchor, 0, -anchor.getHeight());
    }

    public void dismiss() {
        popup.dismiss();
    }
}
