/*
 * Contract for obtaining a raw, untyped Map by name.
 */
package app.config8;

import java.util.Map;

public interface MapProvider {
    Map getMap(String name);
}
