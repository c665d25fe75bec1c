/*
 * setNumberString shows the final text, then, if the string parses as a float, runs a
 * ValueAnimator from 0 that rewrites the text on every frame. Duration, prefix and postfix are
 * plain fields, and the update listener reads the affixes as it runs.
 */
package com.ads.sdk.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number that counts up from 0 to the value set, over the duration set, between a prefix and a
 * postfix.
 */
public class CountingTextView extends AppCompatTextView {

    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";

    public CountingTextView(Context context) {
        super(context);
    }

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    public void setNumberString(String number) {
        // Set first, so a string that does not parse stays shown as given, with no animation.
        setText(prefix + number + postfix);
        final float target;
        try {
            target = Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return;
        }
        // A "." in the string means two decimals while counting; otherwise the value is cut to an
        // int, so counting to 100 shows 0 to 99, then "100".
        final boolean decimal = number.contains(".");
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // The last frame shows the original string, so "12.5" ends as "12.5", not "12.50".
            setText(a.getAnimatedFraction() >= 1f ? prefix + number + postfix
                    : prefix + (decimal ? String.format("%.2f", value) : String.valueOf((int) value)) + postfix);
        });
        animator.start();
    }
}
