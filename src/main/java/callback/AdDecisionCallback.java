/*
 * The flags come as varargs, so readers must check showAd's length before using an index.
 */
package callback;

/**
 * Which ads are due after an answer: showAd[0] for the right-answer video, showAd[1] for the
 * wrong-answer video.
 */
public interface AdDecisionCallback {
    void onResult(boolean... showAd);
}
