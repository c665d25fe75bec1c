/*
 * Wraps an AnimatorUpdateListener and passes each animation frame on to it unless suppression has
 * been switched on through setSuppressed, so a caller can mute updates without detaching the
 * listener from its ValueAnimator.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class GuardedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator.AnimatorUpdateListener delegate;
    private boolean suppressed;

    public GuardedUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        this.suppressed = false;
        this.delegate = listener;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        if (this.suppressed) return;
        // Reading the field once means the null check and the call use the same reference.
        ValueAnimator.AnimatorUpdateListener delegate = this.delegate;
        // A null delegate makes every update a silent no-op.
        if (delegate == null) return;
        delegate.onAnimationUpdate(animation);
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

}
