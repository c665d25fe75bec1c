/*
 * Declares operations for a view that can be shown, hidden, given text and released. Alpha,
 * rotation, pivot, translation, scale, visibility and an active value drive it, and it gives
 * access to an EngineUtil.
 */
package ui;

import engine.EngineUtil;

public interface AnimatedView {
  void release();
  void setText(String text);
  void show();
  void hide();
  EngineUtil getEngineUtil();
  void setActive(float active);
  void setExtraAlpha(float alpha);
  void setExtraRotation(float rotation);
  void setExtraRotationX(float rotationX);
  void setExtraRotationY(float rotationY);
  void setVisibility(float visibility);
  void setPivot(float pivotX, float pivotY);
  void setTranslation(float transX, float transY);
  void setScaleXY(float scaleX, float scaleY);
}
