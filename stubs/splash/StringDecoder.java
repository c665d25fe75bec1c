// Stand-in for the vivo ad SDK's splash listener under the name splash.AbstractSplashAd gives it
// (splash.StringDecoder; it decodes nothing): the SDK's splash listener splash.SplashLoadListener.
package splash;

public interface StringDecoder extends SplashLoadListener {
}
