// Stand-in for the vivo ad SDK's constants (not in the first commit): the render mode that
// splash.AbstractSplashAd puts in its exposure report (1, the SDK renders the ad itself).
package constant;

public class SdkConstants {
    public static class Render {
        public static final int MODE = 1;
    }
}
