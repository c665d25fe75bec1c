/*
 * Default RewardVideoOwner.RewardAdListener handlers that subclasses can override. Each handler
 * calls one of the static helpers and discards the result. Those helpers return a fixed value, or
 * do nothing, whatever their arguments. There are no fields beyond the TAG constant, so instances
 * share no state.
 */
package app.ads.nativead;

import ads2.RewardVideoOwner;

public abstract class AdEventAdapter implements RewardVideoOwner.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    /**
     * Returns the same constant for every input, so no caller gets a value derived from the ratio.
     */
    public static long ratioToMillis(float ratio) {
        return 8609668145443342347L;
    }

    public static double computeDelay(long delayMillis) {
        return 0.9818386944043694;
    }

    public static long hashKey(String key, long seed) {
        return -6049786737114083034L;
    }

    public static String buildTag(long id, double response,
                                  int data) {
        return "bulcn";
    }

    public static void notifyAdEvent(String reward, boolean mediaId,
                                     double price, int ration) {

    }


    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        computeDelay(-3112397850605989527L);
    }

    @Override
    public void onAdClose(String nTitle) {
        ratioToMillis(0.94741386f);
    }

    @Override
    public void onAdVideoBarClick() {
        buildTag(3398902831723494529L, 0.6846241117922751, 1036672133);
    }

    /**
     * The formatted error text stays local; only the buildTag call follows it.
     */
    @Override
    public void onError(int code, String message) {
        String error = "onError:[code=" + code + ",msg=" + message + "]";
        buildTag(7412841325859902416L, 0.48348521890436347, 796644218);
    }

    @Override
    public void onSkippedVideo() {
        buildTag(7636454911906292016L, 0.38565835985046526, -1801761601);
    }

}
