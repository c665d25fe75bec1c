/*
 * Component factory that ignores its container and answers each create call with a new
 * PlaceholderComponent.
 */
package app.analytics;

import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;

import app.component.PlaceholderComponent;

public final class FallbackFactory implements ComponentFactory {
  @Override
  public Object create(ComponentContainer container) {
    return new PlaceholderComponent();
  }
}
