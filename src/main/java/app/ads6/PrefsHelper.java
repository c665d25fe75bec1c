/*
 * Hands out the ad SDK's services. The ad factory and the account are single static instances
 * shared by every caller. getNative and getBanner build a new object on each call, and getReward
 * forwards to ServiceLocator.
 */
package app.ads6;

import android.app.Activity;

import ads.AdProvider;
import ads2.AccountApi;
import ads2.AdFactory;
import ads2.TokenCallbackSource;
import api.PageOpener;
import app.ads4.AccountProvider;
import app.ads4.RandomTokenManager;
import app.bridge.ApiService;
import app.bridge.ServiceLocator;
import app.util.AppRouter;

/**
 * The ad SDK's services that ads2.AdManager2 hands out: the ad factory, the account, the token
 * page, a link opener and the reward bridge.
 */
public class PrefsHelper {

    private static final AdFactory settings = new AdProvider();
    private static final AccountApi account = new AccountProvider();

    public static AdFactory getSettings() {
        return settings;
    }

    public static AccountApi getAccount() {
        return account;
    }

    public static TokenCallbackSource getNative() {
        // A new RandomTokenManager on every call, so this class keeps no token state between
        // callers.
        return new RandomTokenManager();
    }

    /** Opens links through the host router (app.ads4.WebPageLauncher opens the ad web page instead). */
    public static PageOpener getBanner() {
        return new PageOpener() {
            @Override
            public void openPage(Activity activity, String url) {
                AppRouter.openUrl(activity, url);
            }

            @Override
            public void openPageWithFlag(Activity activity, String link, boolean enable) {
                // The enable flag is ignored, so both methods open a link the same way through
                // AppRouter.
                AppRouter.openUrl(activity, link);
            }
        };
    }

    public static ApiService getReward() {
        return ServiceLocator.getApiService();
    }
}
