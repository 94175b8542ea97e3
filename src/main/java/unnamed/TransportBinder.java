/*
 * Reads the parcel in a fixed order (the method name and request only for code 1, then the reply
 * binder) and routes it to TransportSetup's listener; before register() or after shutdown(), a
 * start call is closed UNAVAILABLE on its reply binder and a cancel is dropped.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The server binder. Code 1 starts a call (method name, request bytes, reply binder); code 2
 * cancels the call of a reply binder. Results go only through the reply binder.
 */
public final class TransportBinder extends Binder {
    private final TransportSetup setup;

    TransportBinder(TransportSetup setup) {
        this.setup = setup;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        String methodName = code == 1 ? data.readString() : null;
        byte[] request = code == 1 ? data.createByteArray() : null;
        IBinder callback = data.readStrongBinder();
        TransportListener listener = setup.listener;
        if (listener == null || setup.shutdown) {
            if (code == 1 && callback != null) {
                new ServerCallHandle(null, callback, Binder.getCallingUid())
                    .close(RpcStatus.UNAVAILABLE.withDescription("Server not running"));
            }
        } else if (code == 1) {
            listener.onCall(methodName, request, callback, Binder.getCallingUid());
        } else {
            listener.onCancel(callback);
        }
        // Codes 1 and 2 report as handled even when refused, so Binder's default handling never
        // sees them.
        return true;
    }
}
