/*
 * Inflates a toolbar layout into itself, taken from the android:layout attribute or
 * pub_toolbar_view by default. It then applies android text, textColor, textSize and textStyle
 * from XML to the toolbar_title TextView. Navigation and menu calls use a Toolbar with id toolbar
 * if the layout has one. The navigation calls fall back to the iv_page_back view when it does not.
 */
package obvira.iwfvnp5.csgcmdt9.nijj9.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmetix.sesameswipe.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is read as a resource reference on the android namespace, so a plain value
        // falls back to the default.
        int layoutId = attrs != null ? attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        final TextView title = getTitleTv();
        // Title attributes are only read when the view comes from XML
        if (title != null && attrs != null) {
            // A string resource takes priority. Otherwise the raw attribute value is used, which
            // is null when the attribute is absent.
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textId != -1) {
                title.setText(textId);
            } else {
                title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            // A literal color is tried first; a -1 result is read again with a second default so
            // the opaque white literal is told apart from an absent literal.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (color != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                title.setTextColor(color);
            } else {
                // Reached when textColor is a reference such as @color/x; it is resolved through
                // the context.
                int colorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorId != -1) {
                    title.setTextColor(context.getColor(colorId));
                }
            }
            // Read through a styled array so dimension units, references and the default style
            // become pixels; -1 marks it absent.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                // A null typeface keeps the default family with the given style flags, e.g. 1 for
                // bold.
                title.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set even when menuId is 0, in which case no menu is inflated.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    public void hideNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View back = findViewById(R.id.iv_page_back);
            if (back != null) {
                // INVISIBLE keeps the back view's space in the layout, so the title does not
                // shift.
                back.setVisibility(INVISIBLE);
            }
        }
    }

    public void setNavigationIcon(@DrawableRes int resId, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View back = findViewById(R.id.iv_page_back);
            if (back != null) {
                back.setVisibility(VISIBLE);
                back.setOnClickListener(listener);
            }
        }
    }
}
