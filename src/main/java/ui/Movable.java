/*
 * Declares hit testing, position, offset, size and scale setters for an object that can animate,
 * with cancel and reset.
 */
package ui;

public interface Movable {
  boolean isAnimating();
  void cancel();
  void reset();
  boolean hitTest(float x, float y);
  void setPosition(float x, float y);
  void setOffset(float x, float y);
  void setSize(float x, float y);
  void setScale(float x, float y);
}
