package app.json.mapper;

/**
 * 基础适配器
 * <p>
 * 作为类型解析适配器的基础接口
 */
public interface BaseAdAdapter {
}
