/*
 * Abstract VideoAdListener base that turns four three-argument ad callbacks into calls on four
 * abstract methods, each adding a fixed int code as the extra argument: 0 for ready and resize, -2
 * for failure, 3 for timeout. Subclasses implement these targets and the VideoAdListener methods.
 */
package ads.listener;

import com.vivo.mobilead.model.a_2;

public abstract class AdDisplayAdapter implements VideoAdListener {

    public void playWithDefault(int errorCode, int needSkip, a_2.b adTag) {
        onAdReady(errorCode, needSkip, 0, adTag);
    }

    public void onAdSizeChanged(int width, int height, double px, double py, a_2.b adTag) {
        onAdSized(width, height, px, py, 0, adTag);
    }

    public void onAdFailed(int errorCode, int needSkip, a_2.b adTag) {
        onAdLoadFailed(errorCode, needSkip, -2, adTag);
    }

    /**
     * A timeout goes to onAdSuccess, not onAdLoadFailed, with code 3.
     */
    public void onAdTimeout(int errorCode, int needSkip, a_2.b adTag) {
        onAdSuccess(errorCode, needSkip, 3, adTag);
    }

    public abstract void onAdReady(int errorCode, int needSkip, int requestType, a_2.b adTag);

    public abstract void onAdLoadFailed(int errorCode, int needSkip, int requestType, a_2.b adTag);

    public abstract void onAdSuccess(int errorCode, int needSkip, int requestType, a_2.b adTag);

    public abstract void onAdSized(int value, int errorCode, double width, double needSkip, int pkgName, a_2.b adTag);

}
