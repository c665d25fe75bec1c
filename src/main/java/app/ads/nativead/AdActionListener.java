package app.ads.nativead;

/**
 * 广告操作结果回调
 * 用于广告加载响应、曝光、点击、跳过等事件通知
 */
public interface AdActionListener {

    /**
     * 广告加载响应结果
     *
     * @param success true=成功 false=失败
     * @param msg     结果描述
     */
    void onResponse(boolean success, String msg);


    /**
     * 广告曝光
     *
     * @param ecpm 广告价格
     */
    void onAdShow(String ecpm);

    /**
     * 广告点击
     */
    void onAdClicked();

    /**
     * 广告跳过
     */
    void onSkip();
}
