/*
 * Being volatile, a binder set on one thread is visible to threads that read it later.
 */
package unnamed;

import android.os.IBinder;

/** Holds the binder a bound service hands out from onBind; set once the server is built. */
public final class BinderHolder {
    public volatile IBinder binderImpl;
}
