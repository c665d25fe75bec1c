/*
 * A FrameLayout subclass that adds only the four standard view constructors, each passing its
 * arguments straight to FrameLayout; it has no drawing, measuring or ad logic of its own.
 */
package ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class PlaceholderFeedView extends FrameLayout {
    public PlaceholderFeedView(@NonNull @NotNull Context context) {
        super(context);
    }

    public PlaceholderFeedView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        logEvent("mfygldiebf", 4590723271825382221L, 0.4998044024327305);
    }

    public PlaceholderFeedView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent("rcnbwwuw", -5808931725518554259L, 0.9860856416531506);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21.
     */
    public PlaceholderFeedView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returns true for any input, and the constructors ignore the result; the two helpers below
     * have empty bodies.
     */
    public static boolean logEvent(String name, long id, double value) {
        return true;
    }
    public static void flush() {}
    public static void report(String key, String value) {}
}
