/*
 * A base for services that expose their lifecycle. The state moves to CREATED after the platform's
 * onCreate and to DESTROYED before the platform's onDestroy. onBind returns null, so clients get
 * no binder unless a subclass overrides it.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A Service that tracks its lifecycle: CREATED in onCreate, DESTROYED in onDestroy. */
public abstract class BaseService extends Service {
    private final LifecycleTracker lifecycle = new LifecycleTracker();

    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycle.moveTo(LifecycleState.CREATED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
