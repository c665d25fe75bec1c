/*
 * Declares the SDK facts service: plain getters for account, key and build values, flags for
 * release, debug and test mode, and transforms that turn caller strings into encrypted, signed or
 * hashed forms.
 */
package app.service;

/**
 * The account and build facts the SDK parts ask for, as app.account.SdkInfoProvider gives them;
 * AccountManager hands it out.
 */
public interface SdkInfoSource {
    String getAccountId();

    long getRegisterTime();

    String getSdkSecret();

    String getSdkKey();

    String getToken();

    String getSdkVersion();

    int getSdkCode();

    String encryptValue(String data);

    String getSignedParam(String data);

    boolean isReleaseBuild();

    boolean isDebugEnabled();

    int getRequestCode(int value);

    String getHashedValue(String input);

    boolean isTestMode();

    String getName();

    String getVersion();
}
