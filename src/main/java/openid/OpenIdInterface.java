/*
 * Client side of a Binder interface that asks a service for an identifier string given an app id,
 * package name and signature string. Stub.asInterface turns an IBinder into an OpenIdInterface,
 * preferring an in-process object and otherwise wrapping the binder in Proxy2. Proxy2.getOpenId
 * writes the three strings into a Parcel, sends transaction code 1 and reads back one string.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    String getOpenId(String appid, String packageName, String sha) throws RemoteException;
    abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface yields an object only when the binder lives in this process, so
            // no marshalling is needed.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface != null && (queryLocalInterface instanceof OpenIdInterface)) {
                return (OpenIdInterface) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }
        public static OpenIdInterface getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static class Proxy2 implements OpenIdInterface {
            public static OpenIdInterface sDefaultImpl;
            private IBinder remote;
            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            @Override
            public String getOpenId(String appid, String packageName, String sha) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(appid);
                    obtain.writeString(packageName);
                    obtain.writeString(sha);
                    // When transact returns false, a non-null sDefaultImpl answers the call
                    // instead of reading the reply.
                    if (!remote.transact(1, obtain, obtain2, 0) && OpenIdInterface.Stub.getDefaultImpl() != null) {
                        return OpenIdInterface.Stub.getDefaultImpl().getOpenId(appid, packageName, sha);
                    }
                    // Rethrows any exception written into the reply before the string is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
