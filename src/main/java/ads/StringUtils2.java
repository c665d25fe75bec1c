/*
 * The method body is empty: every argument, including a null callback, is ignored.
 */
package ads;

/**
 * Default handling of the deprecated AdCallbacks.InteractionCallback.onAdShow(int, String), which
 * implementers hand over here: the show is reported through onAdShow(model), so nothing is left.
 */
public final class StringUtils2 {

    public static void onAdShow(AdCallbacks.InteractionCallback callback, int code, String message) {
    }
}
