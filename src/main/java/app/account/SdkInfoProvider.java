/*
 * Answers SDK and account queries by reading SdkInitializer's config, AdManager2's ad config,
 * AdUtils, SwitchUtil and DeviceSigner, and keeps no state of its own. Each getter is a single
 * delegating call, except getRegisterTime, which guards against a missing ad config.
 */
package app.account;

import sdk.login.SdkInitializer;

import app.util.DeviceSigner;

import app.ads3.SwitchUtil;

import manager.AdManager2;

import app.bridge.AdUtils;

import app.service.NameProvider;
import app.service.SdkInfoSource;

public class SdkInfoProvider implements SdkInfoSource {
    @Override
    public String getAccountId() {
        return SdkInitializer.getInstance().getConfig().resolveAppId();
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 when AdManager2 has no ad config yet. The config is fetched twice, once for
        // the check and once for the read.
        if (AdManager2.getInstance().getAdConfig() != null) {
            return AdManager2.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getSdkSecret() {
        return AdUtils.getBuildName();
    }

    @Override
    public String getSdkKey() {
        return AdUtils.getDeviceToken();
    }

    @Override
    public String getToken() {
        return AdUtils.getAppVersion();
    }

    @Override
    public String getSdkVersion() {
        return AdUtils.getSessionId();
    }

    @Override
    public int getSdkCode() {
        return AdUtils.getRegisterDays();
    }


    @Override
    public String encryptValue(String data) {
        return AdUtils.buildRequestJson(data);
    }


    @Override
    public String getSignedParam(String data) {
        // Delegates to DeviceSigner.buildSignedParams with the caller's data. ApiUrlProvider's
        // query builder uses buildSignedDeviceParams with null instead.
        return DeviceSigner.buildSignedParams(data);
    }

    @Override
    public boolean isReleaseBuild() {
        return SwitchUtil.isFeatureOn();
    }

    @Override
    public boolean isDebugEnabled() {
        return AdUtils.isReady();
    }

    @Override
    public int getRequestCode(int value) {
        return AdUtils.resolveTurn(value);
    }

    @Override
    public String getHashedValue(String input) {
        return DeviceSigner.hexDigest(input);
    }


    @Override
    public boolean isTestMode() {
        // Reads the same sandbox flag as ApiUrlProvider.isTestEnv, so both agree on the
        // environment.
        return SdkInitializer.getInstance().getConfig().isSandbox();
    }

    @Override
    public String getName() {
        return NameProvider.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
