/*
 * Returns a new, empty, mutable HashMap on every call, ignoring the name.
 */
package app.config8;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider {
    @Override
    public Map getMap(String name) {
        return new HashMap();
    }
}
