package app.json.mapper;

/**
 * 字段值消费接口
 * <p>
 * 用于消费解析后的键值对数据
 */
@SuppressWarnings("unused")
public interface ValueSink {

    /**
     * 接收键值对数据
     *
     * @param key   字段键名
     * @param value 字段值
     */
    void accept(final String key, final Object value);
}
