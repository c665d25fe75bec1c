package config;

import org.json.JSONObject;

import account.AccountManager;
import app.ui.ringguide.guide.FirstAnswerGuideActivity;

/**
 * The app's switches the home screen reads: the sign-in config from the server and whether the
 * first-answer guide is on.
 */
public final class AppConfig {

    public interface ConfigListener {
        void onConfig(JSONObject config);
    }

    public static final class SignConfig {
        public void load(ConfigListener listener) {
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
