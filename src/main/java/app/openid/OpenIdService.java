/*
 * Binder interface for fetching an OpenID string from a remote service. asInterface returns the
 * in-process implementation when the binder has one under the descriptor string, and otherwise
 * wraps the binder in a proxy that marshals each call into Parcels and sends it across processes.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdService {
        /**
         * A null binder yields null rather than a proxy.
         */
        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // Any binder without a matching local interface is treated as remote and gets a proxy.
            if (iInterface == null || !(iInterface instanceof OpenIdService)) {
                return new OpenIdProxy(binder);
            }
            return (OpenIdService) iInterface;
        }

        public static class OpenIdProxy implements OpenIdService {

            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String packageName, String def, String entrance) throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token and the three strings must be written in the order the
                    // service reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(def);
                    data.writeString(entrance);
                    // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    // Rethrows an exception written by the remote side before the result string is
                    // read.
                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    // Runs on success and failure, so both obtained parcels are always returned to
                    // the pool.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
