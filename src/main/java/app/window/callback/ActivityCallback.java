package app.window.callback;

import insets.SystemBarInsets;

/**
 * Told the page's status bar and notch sizes once the status bar is made transparent.
 */
public interface ActivityCallback {
    void onInsetsReady(SystemBarInsets insets);
}
