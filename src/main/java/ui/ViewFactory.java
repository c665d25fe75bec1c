/*
 * Declares creating a View by name with an EngineUtil, plus init, pause and destroy steps.
 */
package ui;

import android.view.View;

import engine.EngineUtil;

public interface ViewFactory {
  View createView(String viewName, EngineUtil engine);
  void init();
  void pause();
  void destroy();
}
