package ads.listener;

import bridge.BridgeCallback;

/**
 * JSBridge监听器
 */
public abstract class JsBridgeCallback extends BridgeCallback {

    /**
     * H5加载完毕
     */
    public abstract void onLoadFinish();

    /**
     * 点击
     *
     * @param eventType 点击区域
     */
    public abstract void onCommonClick(int eventType);

    /**
     *  广告关闭
     */
    public abstract void onClose();
}
