/*
 * The set-up hooks and registerStatService do nothing here, so a subclass fills in only those it
 * needs and must name its main activity.
 */
package base.framework.core.application;

import app.sdk.main.SdkApplication;

/**
 * The app's Application base: SdkApplication's start-up, then the stat services; the set-up hooks
 * that wait for the user's privacy consent (platform, SDKs, ads) run from util.PrivacyInit.
 */
public abstract class BaseApp extends SdkApplication {

    @Override
    public void onCreate() {
        // super goes first, so SdkApplication has started before the stat services register.
        super.onCreate();
        registerStatService();
    }

    public void initPlatform() {
    }

    public void initSdk() {
    }

    public void initAds() {
    }

    public void registerStatService() {
    }

    public abstract Class getMainActivityClass();
}
