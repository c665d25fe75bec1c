package app.ads.nativead;

/**
 * The native ad that CallbackUtils' notify methods are told about; they read nothing from it.
 */
public class NativeAdController {
}
