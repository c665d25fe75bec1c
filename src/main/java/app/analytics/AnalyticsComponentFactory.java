/*
 * Supplies the component a onekit container asks for. If AppLog already has a device id, it marks
 * AppLogGate initialized and returns a DidComponent; otherwise it returns null.
 */
package app.analytics;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;

import app.component.DidComponent;

public final class AnalyticsComponentFactory implements ComponentFactory {
  @Override
  public Object create(ComponentContainer container) {
    // The observer is registered before the device id check and is removed only when an id already
    // exists, so with no id yet it stays attached to AppLog.
    AppLogObserver dataObserver = new AppLogObserver(this, container);
    AppLog.addDataObserver(dataObserver);

    if (!TextUtils.isEmpty(AppLog.getDid())) {
      AppLog.removeDataObserver(dataObserver);
      AppLogGate.setInitialized(true);
      return new DidComponent();
    }

    return null;
  }
}
