/*
 * Wraps an array through Arrays.asList in a fixed-size List backed by that array, so writes show
 * through and add or remove throw.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
