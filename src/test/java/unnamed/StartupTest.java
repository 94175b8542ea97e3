/*
 * Robolectric tests that start the app in-process and check its start-up by counting exact log
 * messages captured by ShadowLog. The tests set the static switches HostProcess.privateComputeCore
 * or FeatureFlags.enabled before AppTestSupport.startApp. For lines that are logged later, they
 * use await, which idles the main looper until the lines appear. A count of exactly one shows that
 * a step ran and was not repeated when another entry point reached start-up again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.UserManager;
import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import com.google.android.apps.personalcontext.wsi.startup.PersistenceService;
import host.HostProcess;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** App start, locked start, the persistence service, and the logger's one-time set-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupTest {
    /**
     * Counted to show that start-up ran; every test expects it exactly once per process.
     */
    static final String STARTED = "StartupManager.onStart";
    static final String ALREADY = "StartupManager.onStart already ran in this process.";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    /** How many log lines carry exactly this message. */
    static long count(String msg) {
        // Uses equals rather than a prefix match, so ALREADY, which begins with the text of
        // STARTED, never adds to the STARTED count.
        return ShadowLog.getLogs().stream().filter(l -> msg.equals(l.msg)).count();
    }

    /** Polls (idling the main looper) for up to 10 s until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pass, so one that is already true returns at once;
        // otherwise each pass checks the deadline, idles the looper, then sleeps 20 ms, which
        // gives about 500 passes in 10 s.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; log: " + ShadowLog.getLogs().stream().map(l -> l.msg).toList());
            }
            // Robolectric runs work posted to the main thread only when the looper is idled, so
            // without this the awaited lines could stay queued.
            ShadowLooper.idleMainLooper();
        }
    }

    /** In the PCC process, start-up runs the repository listener and the education trigger once. */
    @Test
    public void appStartRunsEveryListenerAndTriggerOnce() throws Exception {
        // Set before startApp so that start-up takes the PCC path, which skips the education
        // check.
        HostProcess.privateComputeCore = true;
        AppTestSupport.startApp();
        await(() -> count("Magic Cue repository startup...") == 1
            && count("Skipping education notification check in the PCC process.") == 1);
        assertEquals(1, count("Wear System Intelligence onCreate"));
        assertEquals(1, count(STARTED));
    }

    /** Rule: the logger backend may be configured only once per process. */
    @Test
    public void secondLoggerConfigurationThrows() {
        Application app = AppTestSupport.startApp();
        // A second onCreate repeats the logger set-up, and it must fail with exactly this message.
        IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
        assertEquals("Logger backend configuration may only occur once.", e.getMessage());
    }

    /** A locked user defers the service's start-up until ACTION_USER_UNLOCKED, then runs it once. */
    @Test
    public void lockedStartWaitsForUnlock() throws Exception {
        FeatureFlags.enabled = true;
        Application app = AppTestSupport.startApp();
        await(() -> count(STARTED) == 1);
        // The user is locked only after the app's own start-up has run, so the service created
        // next meets Direct Boot.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        Robolectric.buildService(PccCompanionMessageService.class).create();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count("User is locked (Direct Boot); delaying StartupManager.onStart until unlocked."));
        // Having no already-ran line yet shows that the service deferred start-up instead of
        // trying it.
        assertEquals(0, count(ALREADY));

        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        await(() -> count(ALREADY) == 1);
        // A second unlock must not invoke start-up again, so the received line stays at one.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, count("ACTION_USER_UNLOCKED received; invoking StartupManager.onStart."));
        assertEquals(1, count(STARTED));
    }

    /** PersistenceService runs the same start-up, which reports it already ran and runs nothing twice. */
    @Test
    public void persistenceServiceRunsStartupOncePerProcess() throws Exception {
        AppTestSupport.startApp();
        await(() -> count("Magic Cue is disabled. Not posting education notification.") == 1);
        Robolectric.buildService(PersistenceService.class).create();
        await(() -> count(ALREADY) == 1);
        // Both counts staying at one show that the service's start-up repeated none of the work.
        assertEquals(1, count(STARTED));
        assertEquals(1, count("Magic Cue is disabled. Not posting education notification."));
    }
}
