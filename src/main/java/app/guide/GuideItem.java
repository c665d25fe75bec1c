/*
 * Holds one scrolling item's content, layout measures and runtime state. Public fields carry the
 * title, icon, background and pixel spacings that a renderer reads when it measures and draws the
 * item. Private fields with accessors hold the state that renderers and the controller change
 * while the item runs: row, position, size, and the interactive, highlighted and visible flags.
 */
package app.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One danmaku item: what it shows (title, icon, background) and, in pixels, how its parts sit
 * along the row, plus where the renderers have put it. Fields hold pixel sizes unless named
 * otherwise; gravity 1 runs from right to left and gravity 2 from left to right.
 */
public class GuideItem {
    /**
     * A plain public field that no code in this class reads.
     */
    public int stepIndex;
    /** Space before the icon. */
    public int offsetY;
    /** Icon width. */
    public int bottom;
    /** Icon height (also the ring's diameter). */
    public int maxHeight;
    public Bitmap bitmap;
    /** Gap after the icon, the trailing icon's width and height, and the space before the text. */
    public int left;
    public int arrowOffset;
    public int arrowSize;
    public Bitmap maskBitmap;
    public int maxWidth;
    /** Title text size and colour. */
    public float scaleX;
    public int titleColor;
    public CharSequence title;
    /** Description text size and colour. */
    public float alpha;
    public int top;
    public CharSequence description;
    /** Background and its margins: marginX to the left, pivotX to the right; padding and pivotY add to, lineWidth and backgroundColor take from its height. */
    public Drawable drawable;
    public int marginX;
    public int pivotX;
    public int padding;
    public int pivotY;
    public int lineWidth;
    public int backgroundColor;
    /** Draws the ring round the icon. */
    public boolean enabled;

    /**
     * Only 1 and 2 are given a meaning; nothing here checks the value, so any int is stored as it
     * is.
     */
    private int gravity;
    private int priority;
    /**
     * All three flags start false, so a new item is out of play, not drawn and not placed until a
     * renderer or the controller sets them.
     */
    private boolean interactive;
    private boolean highlighted;
    private boolean visible;
    /**
     * Set by the renderers as they place and move the item; these are float pixel coordinates.
     */
    private float x;
    private float y;
    private int width;
    /**
     * height has a setter but no getter here, while width has both.
     */
    private int height;
    private int position;
    /** Pixels moved a frame. */
    private float scale = 1f;

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** In play: false once it has run off its row, until the controller puts it back at the start. */
    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Given a row and drawn. */
    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** Measured and placed by the paragraph renderer. */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Moving: an item moves while it is drawn on its row. */
    public boolean isSelected() {
        return highlighted;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The row it is given. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * scale is private and only its initializer assigns it, so this always returns 1, which means
     * one pixel of movement per frame.
     */
    public float getScale() {
        return scale;
    }
}
