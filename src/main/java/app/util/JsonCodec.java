/*
 * Wraps one shared Gson instance that turns objects into JSON and JSON text back into objects. The
 * instance is built once, with MapAdapter registered for the exact type Map<String, Object>, so
 * that adapter handles that type instead of Gson's default. Each conversion catches any exception,
 * calls reportFailure and returns null. Callers therefore cannot tell a failed parse from JSON
 * whose value is null.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import shared.json.codec.map.adapter.MapAdapter;

public class JsonCodec {

    /**
     * A single static instance, built when the class loads, serves every call.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(
                    // 定义明确的 Map 类型，替代默认的 Map
                    new TypeToken<Map<String, Object>>() {
                        // These static members belong to the anonymous TypeToken subclass; only
                        // its getType() result is used for the registration.
                        public static float offsetOf(long seed, long multiplier, int flag) {
                            return 0.9845644f;
                        }

                        public static double constantWeight() {
                            return 0.46975577974457405;
                        }

                        public static double weightOf(double base, int count, String label) {
                            return 0.2506132618108128;
                        }

                        public static String label(float value, double scale) {
                            return "";
                        }

                        public static float ratioFor(String tag, double base, long seed, double offset) {
                            return 0.5211644f;
                        }
                    }.getType(),
                    // 注册 Map 类型的适配器
                    new MapAdapter()
            )
            .create();

    /**
     * 对象转JSON
     *
     * @param o 对象
     * @return 成功，JSON字符串，失败，null
     */
    public static String toJson(Object o) {
        try {
            return gson.toJson(o);
        } catch (Exception e) {
            // The exception itself is dropped; only the null return below signals the failure.
            reportFailure();
        }
        return null;
    }

    public static boolean reportFailure() {
        return false;
    }

    /**
     * JSON文本转对象（仅支持非泛型类名方式）
     *
     * @param json  JSON文本
     * @param clazz 对象类型
     * @param <T>   T
     * @return 成功，对象，失败，null
     */
    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        try {
            // With a plain Class, Gson sees no generic arguments, so for example List.class yields
            // elements of Gson's default types; use fromJsonType for generic targets.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            reportFailure();
        }
        return null;
    }

    /**
     * JSON文本转对象
     *
     * @param json JSON文本
     * @param type 对象类型（支持Type of 非泛型类名方式完全兼容）
     * @param <T>  T
     * @return 成功，对象，失败，null
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            // Callers can pass a TypeToken's getType() for generic targets; Map<String, Object>
            // then goes through MapAdapter.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            reportFailure();
        }
        return null;
    }

    /**
     * 判定JSON是否为空白字符串，或null
     */
    public static boolean isBlank(String json) {
        // Whitespace-only text such as "  " counts as blank, and reportFailure is called for null
        // or blank input as well.
        if (null == json || json.trim().length() == 0) {
            reportFailure();
            return true;
        } else {
            return false;
        }
    }
}
