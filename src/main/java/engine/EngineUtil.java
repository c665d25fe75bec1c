package engine;

/**
 * The engine that ui.ViewFactory creates views for and ui.AnimatedView belongs to; the first
 * commit calls no member of it.
 */
public class EngineUtil {
}
