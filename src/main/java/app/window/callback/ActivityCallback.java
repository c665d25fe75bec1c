/*
 * A single-method interface, so a lambda can receive the SystemBarInsets once they are known.
 */
package app.window.callback;

import insets.SystemBarInsets;

/**
 * Told the status bar height, the notch height and whether the window has a notch once a screen's
 * window is laid out for them (StatusBarUtils.setTransparentStatusBar).
 */
public interface ActivityCallback {
    void onInsetsReady(SystemBarInsets insets);
}
