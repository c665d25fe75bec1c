package app.ads.nativead;

/**
 * 字符串结果回调接口
 */
public interface StringCallback {
    /**
     * 回调信息
     *
     * @param msg 回调信息
     */
    void onResult(String msg);
}
