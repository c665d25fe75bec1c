/*
 * A private static map from key to page class; register overwrites any earlier class under the
 * same key, and this class only writes the map.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Page classes by the string key they are opened under (the content pages register as TT_*).
 */
public final class ClassRegistry {

    private static final Map<String, Class<?>> CLASSES = new HashMap<>();

    private ClassRegistry() {
    }

    public static void register(String key, Class<?> clazz) {
        CLASSES.put(key, clazz);
    }
}
