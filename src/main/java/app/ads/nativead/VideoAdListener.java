/*
 * Extends AdListener with a video-show callback that receives an ecpm string.
 */
package app.ads.nativead;

public interface VideoAdListener extends AdListener {

    void onVideoShow(String ecpm);

}
