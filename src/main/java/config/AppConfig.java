/*
 * Holds static switches as public mutable fields, plus two stateless config objects. SignConfig
 * passes the server's user config to a listener, and GuideConfig reports the first-answer guide as
 * enabled unless that guide was ignored. The base path is the app's internal files directory, and
 * getCachePrefix returns that same string.
 */
package config;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import account.AccountManager;
import app.ui.ringguide.guide.FirstAnswerGuideActivity;

/**
 * The app's switches the home screen reads: the sign-in config from the server and whether the
 * first-answer guide is on; and the call-show switches: the bundled local show list (off: none is
 * shipped), the withdraw guide, ads and the guide while playing, full-screen ads when setting a
 * show, the "set as call show" buttons, the detail guide's A/B test and the local-video banner.
 */
public final class AppConfig {

    /**
     * Public and non-final, so any code may change these at run time; readers see whatever was
     * last written.
     */
    public static boolean isLocal = false;
    public static boolean adSwitchOn = true;
    public static boolean dialerVideoEnabled = true;
    public static boolean fullscreenEnabled = false;
    public static boolean detailVisible = true;
    public static boolean abTestEnabled = true;
    public static boolean showBanner = true;

    /** Where the local show list's files lie (its paths are relative to it). */
    public static String getBasePath() {
        // Relies on Utils already holding the application. The trailing slash lets callers append
        // a relative name directly.
        return Utils.getApp().getFilesDir().getAbsolutePath() + "/";
    }

    /** Videos under this prefix are local copies, copied instead of downloaded. */
    public static String getCachePrefix() {
        return getBasePath();
    }

    public interface ConfigListener {
        void onConfig(JSONObject config);
    }

    public static final class SignConfig {
        public void load(ConfigListener listener) {
            // The method reference passes each fetched config straight to the listener, with no
            // caching and no null check here.
            AccountManager.getConfigSource().fetchUserConfig(listener::onConfig);
        }
    }

    public static final class GuideConfig {
        public boolean isEnabled() {
            return !FirstAnswerGuideActivity.isFirstAnswerGuideIgnored();
        }
    }

    private static final SignConfig SIGN_CONFIG = new SignConfig();
    private static final GuideConfig GUIDE_CONFIG = new GuideConfig();

    public static SignConfig getSignConfig() {
        return SIGN_CONFIG;
    }

    public static GuideConfig getGuideConfig() {
        return GUIDE_CONFIG;
    }
}
