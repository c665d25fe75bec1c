package app.json.mapper;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

/**
 * 对象反序列化接口
 * <p>
 * 反序列化过程是将【文本】反序列化成对象
 */
@SuppressWarnings("unused")
public interface ObjectDeserializer {

    /**
     * 反序列化对象
     *
     * @param parser 解析器
     * @param type   字段类型
     * @param object 字段名
     * @param <T>    目标类型
     * @return 目标对象
     */
    <T> T deserialize(final DefaultJSONParser parser, final Type type, final Object object);
}
