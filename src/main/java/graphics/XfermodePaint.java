package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * A {@link Paint} that can be created with a {@link PorterDuff.Mode} as its
 * transfer mode. Text locale lists set on it are ignored.
 */
public class XfermodePaint extends Paint {

    /**
     * A simple constructor that does not instantiate a
     * {@link android.graphics.PorterDuffXfermode}.
     */
    public XfermodePaint() {
        // No transfer mode is set here, so the paint keeps the default one from Paint.
        super();
    }

    /**
     * Equal to {@code super(int)}.
     */
    public XfermodePaint(int flags) {
        super(flags);
    }

    /**
     * Instantiate a new paint with
     * {@code setXfermode} called on an instance of
     * {@link PorterDuffXfermode} using the {@code porterDuffMode}
     * argument provided.
     */
    public XfermodePaint(PorterDuff.Mode porterDuffMode) {
        super();
        // A new PorterDuffXfermode is built for each paint, so every instance carries its own
        // transfer mode object.
        this.setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    /**
     * Like {@link #XfermodePaint(PorterDuff.Mode)}, with the given flags.
     */
    public XfermodePaint(int flags, PorterDuff.Mode porterDuffMode) {
        super(flags);
        // The flags are applied by the superclass before the mode is set, so the two settings stay
        // independent.
        this.setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    // Locale lists are ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
