package listener;

import adconfig.AdConfig2;

/**
 * The answer to a fetch of the app's open-ad (check-in popup) config; null when there is none.
 */
public interface ConfigCallback {

    void onResult(AdConfig2 config);
}
