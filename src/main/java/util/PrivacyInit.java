/*
 * Runs the BaseApp's three deferred set-up steps in a fixed order: platform, then SDK, then ads.
 * An Application that is not a BaseApp is left untouched.
 */
package util;

import android.app.Application;

import base.framework.core.application.BaseApp;

/**
 * The Application's set-up that waits for the user's privacy consent: run at start when the
 * consent was given before, and right after the consent screen otherwise.
 */
public final class PrivacyInit {

    public static void init(Application application) {
        if (application instanceof BaseApp) {
            BaseApp app = (BaseApp) application;
            app.initPlatform();
            app.initSdk();
            app.initAds();
        }
    }
}
