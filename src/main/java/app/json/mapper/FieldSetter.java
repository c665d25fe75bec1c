package app.json.mapper;

/**
 * 字段设置器
 * <p>
 * 用于设置对象的字段值
 */
@SuppressWarnings("unused")
public interface FieldSetter extends BaseAdAdapter {

    /**
     * 设置值
     *
     * @param object 目标对象
     * @param key    字段键
     * @param val    字段值
     */
    void setValue(final Object object, final String key, final Object val);
}
