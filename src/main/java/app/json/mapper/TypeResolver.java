package app.json.mapper;

import java.lang.reflect.Type;

/**
 * 类型解析器
 * <p>
 * 用户动态解析对象字段的类型
 */
@SuppressWarnings("unused")
public interface TypeResolver extends BaseAdAdapter {

    /**
     * 解析类型
     *
     * @param object 对象
     * @param key    字段名
     * @return 字段类型
     */
    Type resolveType(final Object object, final String key);
}
