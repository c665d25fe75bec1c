/*
 * Defines a binder-based remote interface that reports connection and readiness flags, returns
 * three strings and triggers a reset. RemoteServiceStub is the receiving side: onTransact checks
 * each incoming call's interface token and dispatches it by transaction code to the abstract
 * methods. Proxy2 is the calling side: each method writes a token, sends the call over the wrapped
 * IBinder with the same code and reads back the reply. asInterface chooses between a local object
 * and a new proxy. Both sides rebuild their descriptor strings at run time with a private decode
 * routine.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    boolean isConnected() throws RemoteException;

    boolean isReady() throws RemoteException;

    String getModel() throws RemoteException;

    String getDeviceName() throws RemoteException;

    String getDeviceId() throws RemoteException;

    void reset() throws RemoteException;

    /**
     * Subclasses implement the six interface methods; the Binder machinery calls onTransact with
     * the caller's parcels.
     */
    public abstract class RemoteServiceStub extends Binder implements IRemoteService {
        private static final String DESCRIPTOR = RemoteServiceStub.decode("0e656b2a257e72292b6c62250a577b4144444e73787e7d6e6b6f", 52);

        /**
         * Returns null for a null binder. It returns the object itself when queryLocalInterface
         * finds an IRemoteService in this process, so no parceling happens. In every other case it
         * wraps the binder in a new Proxy2.
         */
        public static IRemoteService asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(RemoteServiceStub.decode("0e7a74353a616d3634737d3a1548645e5b5b516c676162717470", 43));
            if(localInterface != null && (localInterface instanceof IRemoteService)) {
                return ((IRemoteService)localInterface);
            }

            return new Proxy2(binder);
        }

        /**
         * Rebuilds a string from hex text. Each pair of characters becomes one byte, and only
         * lowercase digits are matched by the lookup table. The first byte is XORed with 109.
         * Every later byte is XORed with the previously decoded byte and with mask = key ^ 93, so
         * each byte depends on the one before it. For example, a key of 93 gives a mask of 0. A
         * trailing odd character is ignored. Empty input fails at bytes[0] and, like any other
         * exception, yields "" after the stack trace is printed.
         */
        private static String decode(String encoded, int key) {
            String result;
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                int index;
                for(index = 0; index < length; ++index) {
                    bytes[index] = (((byte)("0123456789abcdef".indexOf(chars[index * 2]) << 4 | "0123456789abcdef".indexOf(chars[index * 2 + 1]))));
                }

                byte mask = ((byte)(key ^ 93));
                bytes[0] = (((byte)(bytes[0] ^ 109)));
                key = bytes[0];
                for(index = 1; index < length; ++index) {
                    bytes[index] = (((byte)(key ^ bytes[index] ^ ((int)mask))));
                    key = bytes[index];
                }

                result = new String(bytes, "UTF-8");
            }
            catch(Exception e) {
                e.printStackTrace();
                result = "";
            }

            return result;
        }

        /**
         * Reads the same static field that Proxy2 falls back to when a transaction is not handled;
         * it is null until something assigns it.
         */
        public static IRemoteService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            String descriptor = RemoteServiceStub.decode("0e767839366d613a387f71361944685257575d606b6d6e7d787c", 39);
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, the platform's query for the interface
            // name; it is answered at the end by writing the descriptor with no token check.
            if(code != 1598968902) {
                switch(code) {
                    // Case numbers 1 to 6 must match the codes Proxy2 passes to transact, or calls
                    // reach the wrong method.
                    case 1: {
                        // enforceInterface throws when the caller's token differs from the
                        // descriptor, so the method is never invoked for a mismatched interface.
                        data.enforceInterface(descriptor);
                        int isConnected = this.isConnected() ? 1 : 0;
                        // writeNoException must precede the result, because the proxy calls
                        // readException before reading the value.
                        reply.writeNoException();
                        // Booleans travel as an int, 1 for true and 0 for false; the proxy treats
                        // any nonzero value as true.
                        reply.writeInt(isConnected);
                        break;
                    }
                    case 2: {
                        data.enforceInterface(descriptor);
                        int isReady = this.isReady() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(isReady);
                        break;
                    }
                    case 3: {
                        data.enforceInterface(descriptor);
                        String model = this.getModel();
                        reply.writeNoException();
                        reply.writeString(model);
                        break;
                    }
                    case 4: {
                        data.enforceInterface(descriptor);
                        String deviceName = this.getDeviceName();
                        reply.writeNoException();
                        reply.writeString(deviceName);
                        break;
                    }
                    case 5: {
                        data.enforceInterface(descriptor);
                        String deviceId = this.getDeviceId();
                        reply.writeNoException();
                        reply.writeString(deviceId);
                        break;
                    }
                    case 6: {
                        data.enforceInterface(descriptor);
                        // reset writes no result, so the reply holds only the no-exception marker.
                        this.reset();
                        reply.writeNoException();
                        break;
                    }
                    default: {
                        handled = super.onTransact(code, data, reply, flags);
                        break;
                    }
                }

                return handled;
            }

            reply.writeString(descriptor);
            return handled;
        }

        /**
         * Client-side implementation that forwards each call through mRemote. Every method obtains
         * two parcels and recycles both in a finally block, so they are returned even when a call
         * throws.
         */
        public static class Proxy2 implements IRemoteService {
            /**
             * Fallback used when the remote side reports a transaction as not handled; it is null
             * initially.
             */
            public static IRemoteService sDefaultImpl = null;
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                super();
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Same hex-and-chained-XOR routine as the stub's decode, with two differences: the
             * first byte is left unchanged (XOR with 0) and the mask is key ^ 105.
             */
            private static String decode(String encoded, int key) {
                String result;
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    int index;
                    for(index = 0; index < length; ++index) {
                        bytes[index] = (((byte)("0123456789abcdef".indexOf(chars[index * 2]) << 4 | "0123456789abcdef".indexOf(chars[index * 2 + 1]))));
                    }

                    byte mask = ((byte)(key ^ 105));
                    bytes[0] = (((byte)(0 ^ bytes[0])));
                    key = bytes[0];
                    for(index = 1; index < length; ++index) {
                        bytes[index] = (((byte)(key ^ bytes[index] ^ ((int)mask))));
                        key = bytes[index];
                    }

                    result = new String(bytes, "UTF-8");
                }
                catch(Exception e) {
                    e.printStackTrace();
                    result = "";
                }

                return result;
            }

            @Override
            public String getDeviceName() throws RemoteException {
                String string;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Proxy2.decode("63434d0c0358540f0d4a44032c715d67626268555e585b484d49", 38));
                    // transact returns false when the remote object does not handle the code. Only
                    // then, and only if a default implementation exists, the call is delegated to
                    // it. Otherwise readException rethrows any exception the remote side wrote,
                    // and the string is read.
                    if(this.mRemote.transact(4, data, reply, 0) || RemoteServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        string = reply.readString();
                    }
                    else {
                        string = RemoteServiceStub.getDefaultImpl().getDeviceName();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }

                return string;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                String string;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Proxy2.decode("63353b7a752e22797b3c32755a072b1114141e23282e2d3e3b3f", 80));
                    // Code 5 pairs with getDeviceId in onTransact; the fallback rule is the same
                    // as in getDeviceName.
                    if(this.mRemote.transact(5, data, reply, 0) || RemoteServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        string = reply.readString();
                    }
                    else {
                        string = RemoteServiceStub.getDefaultImpl().getDeviceId();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }

                return string;
            }

            @Override
            public String getModel() throws RemoteException {
                String string;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Proxy2.decode("634f41000f5458030146480f207d516b6e6e6459525457444145", 42));
                    // Code 3 pairs with getModel in onTransact.
                    if(this.mRemote.transact(3, data, reply, 0) || RemoteServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        string = reply.readString();
                    }
                    else {
                        string = RemoteServiceStub.getDefaultImpl().getModel();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }

                return string;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                boolean result;
                Parcel _data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Proxy2.decode("637f71303f6468333176783f104d615b5e5e5469626467747175", 26));
                    if(this.mRemote.transact(1, _data, reply, 0) || RemoteServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        // Reads the int written by onTransact case 1; any value other than 0
                        // becomes true.
                        result = reply.readInt() != 0;
                    }
                    else {
                        result = RemoteServiceStub.getDefaultImpl().isConnected();
                    }
                }
                finally {
                    reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean isReady() throws RemoteException {
                boolean result;
                Parcel _data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Proxy2.decode("6369672629727e2527606e29065b774d4848427f747271626763", 12));
                    // Code 2 pairs with isReady in onTransact; the fallback rule is the same as in
                    // isConnected.
                    if(this.mRemote.transact(2, _data, reply, 0) || RemoteServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt() != 0;
                    }
                    else {
                        result = RemoteServiceStub.getDefaultImpl().isReady();
                    }
                }
                finally {
                    reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Proxy2.decode("63020c4d4219154e4c0b05426d301c26232329141f191a090c08", 103));
                    // The condition is the inverse of the other methods' test but chooses the same
                    // way: delegate only when transact was not handled and a default exists.
                    // Otherwise readException surfaces any remote error, since there is no return
                    // value to read.
                    if(!this.mRemote.transact(6, data, reply, 0) && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().reset();
                    }
                    else {
                        reply.readException();
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
