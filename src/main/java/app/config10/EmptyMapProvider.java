/*
 * Ignores the key and returns a new, empty, mutable map on every lookup.
 */
package app.config10;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider {
    @Override
    public Map<String, String> lookup(String key) {
        return new HashMap<>();
    }
}
