/*
 * Declares a named item that takes events and string updates to its status and detail.
 */
package ui;

public interface NamedItem {
  void onEvent(String event);
  void setStatus(String status);
  void setDetail(String detail);
  String getName();
}
