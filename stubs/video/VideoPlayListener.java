// Stand-in for the vivo ad SDK's video playback listener (not in the first commit) that
// ads.listener.VideoAdListener extends: the playback events ads.listener.VideoAdAdapter overrides.
package video;

public interface VideoPlayListener {
    void onVideoEvent(int code);

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();

    void onVideoProgress(long position, long duration);

    void onPlayError(int errorCode, int needSkip, String pkgName);

    void onVideoClick();

    void onVideoEnd();
}
