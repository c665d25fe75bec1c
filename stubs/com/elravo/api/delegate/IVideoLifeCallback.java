// Stand-in for the Noah ad SDK's (renamed com.elravo) video life callback. The stand-in's
// placeholder ads are no videos, so it is accepted and never called.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long current, long total);
}
