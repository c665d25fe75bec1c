/*
 * Receives the parsed ad config model when a ModelLoader finishes.
 */
package app.bridge;

import app.sdk.ad.data.bean.AdConfigParser;

public interface ModelCallback {
    void onModelReady(AdConfigParser.AdConfigModel giModel);
}
