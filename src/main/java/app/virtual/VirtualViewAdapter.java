/*
 * Defines the callbacks an adapter receives for a MeasurableView: attach with a context, enable
 * flags, data binding and data callbacks, event dispatch with an action, position and payload, and
 * teardown through uninit.
 */
package app.virtual;

import android.content.Context;

/**
 * 视图适配器：处理视图绑定数据与操作指令。
 */

public interface VirtualViewAdapter {
    /**
     * 绑定上下文和数据
     */
    void attach(Context context, MeasurableView vitrualView);
    
    void setEnabled(int toolbar, boolean enable);

    /**
     * 数据绑定
     */
    void bindData(Object data);

    /**
     * 虚拟视图数据回调
     */
    public void onData(Object data);

    
    /**
     * 虚拟事件传递
     */
    public void dispatchEvent(int act,int pos,Object obj);
    
    /**
     * 页面销毁回调
     */
    public void uninit();
    
}
