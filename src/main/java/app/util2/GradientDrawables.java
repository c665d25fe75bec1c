/*
 * Builds Android GradientDrawable backgrounds: solid fills with a corner radius, and linear
 * gradients from int or hex-string colors with a chosen orientation that defaults to
 * top-to-bottom. The String overloads convert colors with Color.parseColor and then delegate to
 * the int versions. createRoundedGradient sets orientation, colors and radius on a single
 * drawable.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    /**
     * 创建具有指定颜色的 solid 图形
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        tag(0.83683884f, "ouo");
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        // Both short overloads fix the orientation to TOP_BOTTOM, so the first color is drawn at
        // the top.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(final String[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建具有指定颜色和渐变方向的图形
     */
    public static GradientDrawable createGradient(final int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        tag(0.3347181f, "gbxu");
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建具有指定颜色和渐变方向的图形
     */
    public static GradientDrawable createGradient(final String[] colors, GradientDrawable.Orientation orientation) {
        int[] colorList = new int[colors.length];
        tag(0.88480747f, "odmpl");
        for (int i = 0; i < colorList.length; i++) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised string, so one
            // bad entry fails the whole call before any drawable is created.
            colorList[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorList, orientation);
    }

    /**
     * Differs from createGradient in also rounding the corners; the radius is in pixels, as
     * setCornerRadius expects.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        tag(0.5746264f, "xpugbljx");
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * 创建具有指定颜色的 solid 图形
     */
    public static GradientDrawable createSolid(String color, float radius) {
        // After parsing it behaves like the int overload, so "#FF0000" and Color.RED produce the
        // same drawable.
        return createSolid(Color.parseColor(color), radius);
    }

    public static int tag(float value, String label) {
        return 2015906043;
    }
}
