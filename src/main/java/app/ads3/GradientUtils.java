/*
 * Builds GradientDrawable backgrounds from hex strings or packed ARGB ints, either as linear
 * gradients in a chosen orientation (top to bottom by default) or as solid fills, optionally with
 * rounded corners. Hex variants parse each colour with Color.parseColor and delegate to the int
 * variants.
 */
package app.ads3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable createDefaultGradient(String[] hexColors) {
        return createGradientFromColors(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unknown strings; {"#FF0000", "#0000FF"}
     * with TOP_BOTTOM runs from red at the top to blue at the bottom.
     */
    public static GradientDrawable createGradientFromColors(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientFromInts(colors, orientation);
    }

    public static GradientDrawable createGradientFromInts(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createDefaultGradientFromInts(int[] colors) {
        return createGradientFromInts(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Same as createGradientFromInts, plus one radius in pixels applied to all four corners.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public static GradientDrawable createSolidRoundedFromHex(String hexColor, float cornerRadius) {
        return createSolidRounded(Color.parseColor(hexColor), cornerRadius);
    }

    /**
     * setColor gives a single flat fill with no gradient.
     */
    public static GradientDrawable createSolidRounded(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
