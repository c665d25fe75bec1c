package app.bridge;

import lib.sdk.ads.core.model.parse.ResponseModel;

public interface ModelCallback {
    void onModelReady(ResponseModel giModel);
}
