package app.resource;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * Base hook for supplying fonts, bitmaps and availability checks by name; every default returns
 * null or false, so subclasses override what they can supply.
 */
public abstract class ResourceProvider {

    public Typeface loadTypeface(String fontName, int style, String defaultFontFamily) {
        return null;
    }

    public Bitmap loadBitmap(String name) {
        return null;
    }

    public boolean isAvailable(String type) {
        return false;
    }
}
