package app.config6;

/**
 * Build switches of the app's splash set-up.
 */
public final class BuildConfig {
    public static final boolean DEFAULT_ENABLED = true;
}
