/*
 * Defines a two-call Binder IPC interface that reports a service name and whether the service is
 * ready. On the server side, Stub.onTransact maps each incoming transaction code to the local
 * implementation and writes the result into the reply Parcel. On the client side, Proxy2 packs
 * each call into a Parcel, sends it through the remote IBinder and reads the reply back.
 * asInterface chooses between a same-process object and a new Proxy2. The transaction codes at the
 * bottom and the interface token must agree on both sides, or enforceInterface rejects the call.
 */
package app.ipc;

public interface IAppService extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements IAppService {


        private static final String DESCRIPTOR = decode("", 92);

        /**
         * Decodes a hex-encoded, XOR-chained string.
         */
        private static String decode(String str, int bb) {
            try {
                int len = str.length();
                byte[] e = new byte[len / 2];
                char[] charArray = str.toCharArray();
                for (int pos = 0, k = 0; pos < e.length; pos++, k += 2) {
                    int j = "".indexOf(charArray[k]) << 4;
                    j |= "".indexOf(charArray[k + 1]);
                    e[pos] = (byte) (j);
                }
                int jj = bb ^ 16;
                int indexOf = e.length;
                int k = 0;
                int value = 0;
                int index = 1;
                e[0] = (byte) (e[0] ^ 12);
                k = e[0];
                while (index < indexOf) {
                    value = (byte) (k ^ e[index] ^ jj);
                    e[index] = (byte) value;
                    k = e[index];
                    index++;
                }
                return new String(e, "");
            } catch (Exception e2) {
                e2.printStackTrace();
                return "";
            }
        }

        /**
         * Cast an IBinder object into an IAppService interface,
         * generating a proxy if needed.
         */
        public static IAppService asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the real object only when the binder lives in this
            // process, so a same-process call skips Parcel marshalling.
            android.os.IInterface iin = obj.queryLocalInterface(decode("", 44));
            if (((iin != null) && (iin instanceof IAppService))) {
                return ((IAppService) iin);
            }
            return new Proxy2(obj);
        }

        /**
         * Returns the implementation used when a remote transaction is not handled.
         */
        public static IAppService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                                  android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // The descriptor is computed on every transaction and must equal the token the caller
            // wrote, or enforceInterface throws.
            String descriptor = decode("", 80);

            switch (code) {
                // Binder's interface query is answered with the descriptor alone and has no
                // exception header.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_getServiceName: {
                    data.enforceInterface(descriptor);
                    String _result = this.getServiceName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_isServiceReady: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isServiceReady();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, which Proxy2
                    // reads back with a nonzero test.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                default: {
                    // Codes this Stub does not know fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side stub that holds the remote binder and turns each interface call into one
         * synchronous transaction.
         */
        public static class Proxy2 implements IAppService {
            private android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Works like Stub.decode, but the first byte is XORed with 48 and the chain key is b ^
             * 23. For example, b = 68 gives 83.
             */
            private static String decode(String str, int b) {
                try {
                    int key = 23;
                    int len = str.length();
                    byte[] e = new byte[len / 2];
                    char[] arrays = str.toCharArray();
                    for (int j = 0, k = 0; j < e.length; j++, k += 2) {
                        int j2 = "".indexOf(arrays[k]) << 4;
                        j2 |= "".indexOf(arrays[k + 1]);
                        e[j] = (byte) (j2);
                    }
                    int jj = b ^ key;
                    int index = 1;
                    int indexOf = e.length;
                    int k = 0;
                    e[0] = (byte) (e[0] ^ 48);
                    k = e[0];
                    while (index < indexOf) {
                        int anInt = k;
                        byte b1 = (byte) (anInt ^ e[index] ^ jj);
                        e[index] = b1;
                        k = e[index];
                        index++;
                    }
                    return new String(e, "");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return "";
                }
            }

            /**
             * A static field shared by every proxy and read through Stub.getDefaultImpl. When set,
             * it answers calls that the remote side reports as unhandled.
             */
            public static IAppService sDefaultImpl;

            @Override
            public String getServiceName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("", 68));
                    // Flags 0 makes the call synchronous, so _reply is filled before transact
                    // returns.
                    boolean _status = remote.transact(Stub.TRANSACTION_getServiceName, _data, _reply, 0);
                    // transact returns false when the remote did not handle the code. With a
                    // fallback installed, the call goes there instead of reading an empty reply.
                    if ((!_status && getDefaultImpl() != null)) {
                        return getDefaultImpl().getServiceName();
                    }
                    // readException rethrows any exception the server recorded with its reply
                    // header before the payload is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // The finally block returns both Parcels to the pool on every path, including
                    // the fallback return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isServiceReady() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decode("", 48));
                    boolean _status = remote.transact(Stub.TRANSACTION_isServiceReady, _data, _reply, 0);
                    if ((!_status && getDefaultImpl() != null)) {
                        return getDefaultImpl().isServiceReady();
                    }
                    _reply.readException();
                    // Any nonzero int is read as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * The codes are offsets from FIRST_CALL_TRANSACTION and must stay identical in onTransact
         * and Proxy2.
         */
        static final int TRANSACTION_getServiceName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isServiceReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public String getServiceName() throws android.os.RemoteException;

    public boolean isServiceReady() throws android.os.RemoteException;
}
