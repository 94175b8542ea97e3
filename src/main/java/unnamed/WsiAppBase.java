/*
 * Application base that gets its component from a ComponentManager built around itself. On first
 * onCreate it casts itself to WsiApplication and installs a worker factory and an app-state
 * holder, both fed from the WsiComponent.
 */
package unnamed;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.apps.personalcontext.wsi.WsiApplication;

public class WsiAppBase extends Application implements ComponentHolder {
    private boolean initialized;

    private final ComponentManager injector;

    public WsiAppBase() {
        initialized = false;
        injector = new ComponentManager(new ValueHolder(this, null));
    }

    /**
     * Returns the application's component.
     */
    @Override
    public final Object getComponent() {
        return this.injector.get();
    }

    @Override
    public void onCreate() {
        // initialized makes the wiring run once even if onCreate is called again, while
        // super.onCreate runs every time.
        if (!initialized) {
            initialized = true;
            Object[] entries = new Object[2];
            entries[0] = "com.google.android.apps.personalcontext.wsi.magiccue.MagicCueSettingChangeWorker";
            Object component = getComponent();
            // This cast throws ClassCastException unless the runtime class is a WsiApplication.
            WsiApplication application = (WsiApplication) this;
            WsiComponent wsiComponent = (WsiComponent) component;
            // The assignment inside the argument puts the worker provider in entries[1] before the
            // check, forming the single key and provider pair that FrozenMap.create(1, ...) reads.
            EntryChecks.checkEntryNotNull("com.google.android.apps.personalcontext.wsi.magiccue.MagicCueSettingChangeWorker", entries[1] = wsiComponent.settingChangeWorkerProvider);
            FrozenMap workerEntries = FrozenMap.create(1, entries, null);
            application.workerFactory = new MappedWorkerFactory(workerEntries);
            application.appState = new AppStateHolder(wsiComponent.startupManagerProvider, (CoroutineScope) wsiComponent.scopeProvider.get());
        }

        super.onCreate();
    }
}
