/*
 * Describes a container that wraps a MeasurableView and its ViewProvider in a real Android View,
 * exposing that view, refreshing it through update, releasing it through destroy and reporting a
 * view type.
 */
package app.virtual;

import android.view.View;

import app.provider.ViewProvider;

public interface VirtualViewHolder {
    /**
     * 获取当前的视图容器
     */
    public View getHolderView();
    
    /**
     * 容器绑定数据
     */
    public void setVirtualView(MeasurableView virtualView, ViewProvider virtualViewProvider2);
    
    /**
     * 更新指定视图
     */
    public void update();
    
    /**
     * 视图销毁回调
     */
    public void destroy();
    
    /**
     * 返回当前的视图数据
     */
    public MeasurableView getVirtualView();
    
    /**
     * 返回视图类型
     */
    public int getType();
}
