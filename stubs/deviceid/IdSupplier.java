// Stand-in for a phone vendor's device-id service interface (AIDL): a binder that offers it in this
// process is used as is; a remote vendor service, whose transaction codes are not known here, gives
// none (no OAID).
package deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdSupplier extends IInterface {

    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    abstract class Stub {
        public static final String DESCRIPTOR = "deviceid.IdSupplier";

        public static IdSupplier asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null here, unlike a generated AIDL Stub, which wraps it in a
            // Proxy.
            return local instanceof IdSupplier ? (IdSupplier) local : null;
        }
    }
}
