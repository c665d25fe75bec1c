/*
 * Marker interface with no members of its own; implementers need only satisfy ConfigBase.
 */
package app.config.util;

import app.config.base.ConfigBase;

public interface ConfigSource extends ConfigBase {
}
