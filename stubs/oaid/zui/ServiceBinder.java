// Stand-in for the OAID library's service binder: binds the vendor's id service, reads the OAID from
// its binder off the main thread through the handler, tells the listener and unbinds.
package oaid.zui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.vivo.mobilead.e.a.d;

import oaid.OaidListener;

public class ServiceBinder {

    public interface BinderHandler {
        String handle(IBinder binder) throws d, RemoteException;
    }

    public static void bind(Context context, Intent intent, OaidListener listener, BinderHandler handler) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ServiceConnection self = this;
                new Thread(() -> {
                    try {
                        listener.onOaidGetComplete(handler.handle(binder));
                    } catch (Exception e) {
                        listener.onOaidGetError(e);
                    } finally {
                        context.unbindService(self);
                    }
                }).start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            listener.onOaidGetError(new d("the device id service cannot be bound"));
        }
    }
}
