package app.component;

/**
 * The component that app.analytics.AnalyticsComponentFactory gives OneKit once the analytics device
 * id is known.
 */
public class DidComponent {
}
