/*
 * Passes each call, with the caller's uid, to ServerCore.startCall, and each cancel to cancelCall,
 * keyed by the reply binder that started the call.
 */
package unnamed;

import android.os.IBinder;

/** Hands the transport's incoming calls and cancels to the started server core. */
public final class TransportListener {
    private final ServerCore core;

    public TransportListener(ServerCore core) {
        this.core = core;
    }

    public void onCall(String methodName, byte[] request, IBinder callback, int uid) {
        core.startCall(methodName, request, callback, uid);
    }

    public void onCancel(IBinder callback) {
        core.cancelCall(callback);
    }
}
