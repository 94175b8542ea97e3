/*
 * Lazily builds the dependency component and injects an InsightCleanupJobService subclass with its
 * insight DAO, clock and background scope. getComponent creates the Injector once under a lock,
 * and onCreate pulls the component through it and fills the service's fields before handing off to
 * JobService.onCreate.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.personalcontext.wsi.magiccue.InsightCleanupJobService;
import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase;

import kotlinx.coroutines.CoroutineScope;

public abstract class InsightCleanupJobServiceBase extends JobService implements ComponentHolder {
  private volatile Injector injector;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public final Object getComponent() {
    // Double-checked locking: the volatile read skips the lock once the Injector exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (this.injector == null) {
      synchronized (this.lock) {
        if (this.injector == null) {
          this.injector = new Injector(this);
        }
      }
    }
    return this.injector.getComponent();
  }

  // Injection trigger
  @Override
  public final void onCreate() {
    if (!this.injected) {
      this.injected = true;
      Object factory = this.getComponent();
      InsightCleanupJobService service = (InsightCleanupJobService) this;

      service.roomSupport = new RoomSupport(null);
      WsiComponent wsiComponent = ((ComponentReceiverFactory) factory).component;
      service.insightDao = InsightDaoProvider.insightDao((MagicCueDatabase) wsiComponent.databaseProvider.get());

      service.clock = ModuleProvider.createClock();

      service.scope = (CoroutineScope) wsiComponent.backgroundScopeProvider.get();
    }
    super.onCreate();
  }
}
