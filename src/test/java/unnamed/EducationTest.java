/*
 * Checks when the app posts its education notification, using StartupTest's log counters to see
 * which branch the start-up check and the setting-change worker took. Tether state, the sync
 * setting and BOOT_COMPLETED broadcasts drive the check. The NotificationManager shadow shows what
 * was posted, and the content resolver shadow shows whether WorkManager is waiting on the
 * setting's URI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StartupTest.await;
import static unnamed.StartupTest.count;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.google.wear.tether.TetherConfigurationClient;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The education notification, the setting-change worker, and the EducationResult paths. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EducationTest {
    static final String POSTED = "Posted Magic Cue education notification.";
    static final String DISABLED = "Magic Cue is disabled. Not posting education notification.";
    /**
     * The setting URI that the armed work observes.
     */
    static final Uri SETTING = Settings.Secure.getUriFor("magicCueSyncEnabled");

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    static List<Notification> posted(Application app) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Whether the WorkManager stand-in waits for a change of the setting (the work is armed). */
    static boolean armed(Application app) {
        // Only observers whose class lives in androidx.work count, so observers the app registers
        // itself are ignored.
        return shadowOf(app.getContentResolver()).getContentObservers(SETTING).stream()
            .anyMatch(o -> o.getClass().getName().startsWith("androidx.work."));
    }

    /**
     * Untethered, the start-up check reports TETHER_MODE_UNSUPPORTED and arms nothing; once
     * tethered with the setting on, BOOT_COMPLETED posts notification 1 and saves the flag, so the
     * next broadcast reports ALREADY_POSTED.
     */
    @Test
    public void bootBroadcastPostsEducationOnce() throws Exception {
        // Set before start-up so that the first check sees the device untethered.
        TetherConfigurationClient.setTetherState(false);
        Application app = AppTestSupport.startApp();
        Settings.Secure.putInt(app.getContentResolver(), "magicCueSyncEnabled", 1);
        // The count must be exactly 1, so the untethered check ran only once.
        await(() -> count("Tether mode is unsupported. Not posting education notification.") == 1);

        TetherConfigurationClient.setTetherState(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Tethered with the setting on, the boot check now takes the posting branch.
        await(() -> count(POSTED) == 1);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("magic_cue_education", notification.getChannelId());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> count("Education notification already posted.") == 1);
        // After the second boot there is still one post and one notification, and nothing is armed
        // because no check found the setting off.
        assertEquals(1, count(POSTED));
        assertEquals(1, posted(app).size());
        assertFalse(armed(app));
    }

    /**
     * With the setting off, start-up reports MAGIC_CUE_DISABLED and arms the work on the
     * setting's URI; turning the setting on runs the worker (from the app's worker factory), which
     * checks again and posts.
     */
    @Test
    public void settingChangeWorkerChecksAgain() throws Exception {
        Application app = AppTestSupport.startApp();
        // The log line and the observer registration may arrive in either order, so both are
        // awaited in one condition.
        await(() -> count(DISABLED) == 1 && armed(app));
        assertEquals(0, posted(app).size());

        // This change is what fires the armed work. The worker logs the re-evaluation and then
        // posts.
        Settings.Secure.putInt(app.getContentResolver(), "magicCueSyncEnabled", 1);
        await(() -> count(POSTED) == 1);
        assertEquals(1, count("Magic Cue setting changed. Re-evaluating the education notification."));
        assertEquals("magic_cue_education", posted(app).get(0).getChannelId());
    }
}
