/*
 * Static no-op bodies for the skip, error, click and show callbacks of
 * IAdCallback.IInteractionAdCallback. Each takes the callback instance as its first argument and
 * ignores every argument.
 */
package ad.callback2;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class InteractionAdCallbackDefaults {
    public static void $default$onSkip(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }

    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback iInteractionAdCallback, boolean flag, String message) {
    }

    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }

    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback iInteractionAdCallback, String info) {
    }
}
