package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.io.IOException;

/**
 * One server call, answered through the caller's reply binder: code 1 carries a response message
 * as bytes, code 2 closes the call with a status code and description.
 */
public final class ServerCallHandle {
    public final RpcMethodDescriptor method;
    public final IBinder callback;
    /**
     * The caller's uid, as passed in by ServerCore.startCall.
     */
    public final int uid;

    public ServerCallHandle(RpcMethodDescriptor method, IBinder callback, int uid) {
        this.method = method;
        this.callback = callback;
        this.uid = uid;
    }

    /** The wire form has no headers. */
    public void sendHeaders(Headers headers) {}

    public void sendMessage(Object message) throws IOException {
        byte[] bytes = method.responseMarshaller.stream(message).readAllBytes();
        Parcel data = Parcel.obtain();
        data.writeByteArray(bytes);
        send(1, data);
    }

    public void close(RpcStatus status) {
        Parcel data = Parcel.obtain();
        data.writeInt(status.code);
        data.writeString(status.description);
        send(2, data);
    }

    private void send(int code, Parcel data) {
        try {
            // A null reply parcel goes with FLAG_ONEWAY, so transact returns without waiting for
            // the caller; the finally block recycles the parcel even when transact throws.
            callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The caller is gone; nobody is left to answer.
        } finally {
            data.recycle();
        }
    }
}
