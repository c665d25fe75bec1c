/*
 * Reads the OAID from the ZUI device id service. isZuiServiceInstalled checks that the service
 * package is present. requestOaid binds that service through ServiceBinder, passing the listener
 * along, and reads the id from the binder it gets back.
 */
package oaid.zui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.vivo.mobilead.e.a.d;

public class ZuiOaidProvider implements oaid.OaidProvider {
  private final Context context;

  public ZuiOaidProvider(Context context) {
    this.context = context;
  }

  /**
   * Any failure of the package lookup, including the package not being found, is logged and
   * reported as false.
   */
  @Override public boolean isZuiServiceInstalled() {
    if (context == null) {
      return false;
    }

    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0);
      return packageInfo != null;
    } catch (Exception e) {
      oaid.Logger.error(e);
    }

    return false;
  }

  @Override public void requestOaid(oaid.OaidListener listener) {
    if (context == null || listener == null) {
      return;
    }

    Intent intent = new Intent();
    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");

    // Bind the ZUI device id service and read the OAID from its binder.
    ServiceBinder.bind(context, intent, listener, new ServiceBinder.BinderHandler() {
      // An empty string means no OAID. It is returned both when the binder yields no supplier and
      // when the service reports that OAID is unsupported.
      @Override public String handle(IBinder binder) throws d, RemoteException {
        deviceid.IdSupplier supplier = deviceid.IdSupplier.Stub.asInterface(binder);
        if (supplier == null) {
          return "";
        }

        if (supplier.isSupport()) {
          return supplier.getOAID();
        }
        return "";
      }
    });
  }
}
