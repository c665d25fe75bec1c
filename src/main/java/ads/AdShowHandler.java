/*
 * Targets of VideoCallback's default methods; the three show methods and onShowError have empty
 * bodies.
 */
package ads;

public final class AdShowHandler {

    public static void onShowStart(AdCallbacks.VideoCallback callback) {
    }

    public static void onShowEnd(AdCallbacks.VideoCallback callback) {
    }

    public static void onShowSkip(AdCallbacks.VideoCallback callback) {
    }

    public static void onShowError(AdCallbacks.VideoCallback callback, String error) {
    }

    /**
     * Returns the same value on every call.
     */
    public static int getShowDelay() {
        return -780175432;
    }

}
