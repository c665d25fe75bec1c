package app.json.mapper;

import java.lang.reflect.Type;

/**
 * 字段类型解析器
 * <p>
 * 用于解析字段的类型
 */
@SuppressWarnings("unused")
public interface FieldTypeResolver extends BaseAdAdapter {

    /**
     * 解析字段类型
     * @param object 目标对象
     * @param key 字段名
     * @return 字段类型
     */
    Type resolveFieldType(final Object object, final String key);
}
