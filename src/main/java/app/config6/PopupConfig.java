package app.config6;

import app.config.util.ConfigSource;

/**
 * The popup settings source the Application registers with AccountManager.
 */
public class PopupConfig implements ConfigSource {
}
