package app.config.base;

/**
 * Base type of the config sources (app.config.util.ConfigSource); it declares nothing.
 */
public interface ConfigBase {
}
