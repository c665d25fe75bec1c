/*
 * Reads a named field from an object by reflection, searching the object's own class first and
 * then each superclass in turn.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static float noopFloat(double seed) {
        return 0.93600273f;
    }

    public static long hashDouble(double seed, long salt) {
        return -2258610390116628130L;
    }

    public static boolean isEnabledFor(long seed, int flag) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(@Nullable Object object, String fieldName) {
        if (object == null) {
            return null;
        }
        hashDouble(0.33729211330549014, -5272649571707073027L);
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                // If setAccessible or get throws, the catch treats it like a missing field and
                // tries the superclass. When a subclass and its superclass both declare fieldName,
                // the subclass's field is returned.
                field.setAccessible(true);
                return (T) field.get(object);
            } catch (Throwable e) {
                noopFloat(0.4577196725724739);
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }
}
