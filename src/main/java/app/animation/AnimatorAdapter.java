/*
 * Animator listener whose inherited callbacks and setCancelled all do nothing.
 */
package app.animation;

import android.animation.AnimatorListenerAdapter;

public class AnimatorAdapter extends AnimatorListenerAdapter {

    // Intentionally empty.
    public void setCancelled(boolean v) {
    }

}
