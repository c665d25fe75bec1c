package ad.callback;

/**
 * 布尔回调接口
 * 
 * 用于结果通知
 */
public interface BooleanCallback {
    /**
     * 回调方法
     * @param result 结果值
     */
    void onResult(boolean result);
}
