/*
 * Two outcomes: onReady with no data, or onFailed with a numeric code and a message.
 */
package ads2;

/**
 * 广告 SDK 初始化回调
 * <br/><br/>
 * The ad SDK's start result (AdManager2.init / clearConfig).
 */
public interface AdCallback2 {
    void onReady();

    void onFailed(int code, String message);
}
