/*
 * Resets the static flags, tether state, WorkManager singleton and captured logs that outlive a
 * test in the shared sandbox, and hands out the lazily created application. Call reset before
 * startApp so the new application starts from the cleared state.
 */
package unnamed;

import android.app.Application;
import androidx.work.WorkManager;
import com.google.wear.tether.TetherConfigurationClient;
import host.HostProcess;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Process-wide state that outlives one test in Robolectric's shared sandbox. Test classes run with
 * {@code @LazyApplication(LazyLoad.ON)}, call {@link #reset} first, set the stand-in state they
 * need, then {@link #startApp} creates WsiApplication from the manifest.
 */
public final class AppTestSupport {
    private AppTestSupport() {}

    public static void reset() throws Exception {
        BackendGate.configured.set(false);
        BackendRegistry.backendRef.set(null);
        HostProcess.privateComputeCore = false;
        FeatureFlags.enabled = false;
        TetherConfigurationClient.setTetherState(true);
        // Clearing WorkManager's private static instance keeps the next application from reusing
        // the previous test's WorkManager.
        Field instance = WorkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ShadowLog.clear();
    }

    public static Application startApp() {
        return RuntimeEnvironment.getApplication();
    }
}
