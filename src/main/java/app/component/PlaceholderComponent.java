package app.component;

/**
 * The component that app.analytics.FallbackFactory gives OneKit; it does nothing.
 */
public class PlaceholderComponent {
}
