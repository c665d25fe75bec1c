/*
 * Contract for looking up a string-to-string map by a string key.
 */
package app.config10;

import java.util.Map;

public interface MapProvider {
    Map<String, String> lookup(String key);
}
