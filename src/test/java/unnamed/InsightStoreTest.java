/*
 * Exercises the insight store against the running app: start-up scheduling and the cache rebuild,
 * monitoring driven by tether and setting, the cleanup job's age cutoff, keeping only the newest
 * row per key, the schema migration, re-emission of the DAO flow, and the fallback for an
 * unreadable settings file. Rows are built from CompanionIntakeTest's kind-3 update and converted
 * to InsightProto. They are written with a blocking DAO insert. The first two tests share
 * startWithStoredRowAndStartup, which leaves the app running as PCC with monitoring on and a cache
 * rebuilt from one row at T.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CompanionIntakeTest.await;
import static unnamed.CompanionIntakeTest.component;
import static unnamed.CompanionIntakeTest.dao;
import static unnamed.CompanionIntakeTest.listeners;
import static unnamed.CompanionIntakeTest.logged;
import static unnamed.CompanionIntakeTest.rows;
import static unnamed.CompanionIntakeTest.setSetting;
import static unnamed.CompanionIntakeTest.update;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.companion.CompanionDeviceManager;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.apps.personalcontext.wsi.magiccue.InsightCleanupJobService;
import com.google.wear.tether.TetherConfigurationClient;
import host.HostProcess;
import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Start-up, cleanup, disable-clears and the storage rules of the insight store. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InsightStoreTest {
    /**
     * A fixed reference time that every row time and the cleanup clock are set relative to, so
     * results never depend on the real clock.
     */
    static final Instant T = Instant.ofEpochMilli(1_700_000_000_000L);

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    /** PCC start-up schedules job 1; onStartup rebuilds the cache from rows; monitoring follows tether. */
    @Test
    public void startupSchedulesCleanupRebuildsCacheAndFollowsTether() throws Exception {
        Application app = startWithStoredRowAndStartup();
        MagicCueNotificationsRepository repo = repository(app);
        CompanionDeviceManager cdm = app.getSystemService(CompanionDeviceManager.class);
        await("monitoring started", () -> !listeners(cdm).isEmpty());
        // getPendingJob returns null if nothing is scheduled under id 1, and assertNotNull catches
        // that.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertNotNull(job);
        assertEquals(InsightCleanupJobService.class.getName(), job.getService().getClassName());
        assertEquals(InsightCleanupJobService.interval.toMillis(), job.getIntervalMillis());
        // The cached createTime equals the stored row's createdAt, so the cache came from storage
        // and not from an incoming message.
        assertEquals(T, repo.getCache().insightsByKey.get("key-s").insightsWithTimestamp.get(0).createTime);

        // Losing tether only stops the listener. The stored row is still there afterwards, as the
        // final count shows.
        TetherConfigurationClient.setTetherState(false);
        await("monitoring stopped untethered", () -> listeners(cdm).isEmpty());
        TetherConfigurationClient.setTetherState(true);
        await("monitoring restarted", () -> !listeners(cdm).isEmpty());
        assertEquals(1, rows(app, "key-s").size());
    }

    /** The sync setting going off deletes the rows, clears the cache and stops monitoring. */
    @Test
    public void settingOffClearsRowsCacheAndMonitoring() throws Exception {
        Application app = startWithStoredRowAndStartup();
        MagicCueNotificationsRepository repo = repository(app);
        CompanionDeviceManager cdm = app.getSystemService(CompanionDeviceManager.class);
        await("monitoring started", () -> !listeners(cdm).isEmpty());

        setSetting(app, 0);
        await("monitoring stopped", () -> listeners(cdm).isEmpty());
        await("rows deleted", () -> rows(app, "key-s").isEmpty());
        // Each effect of the setting turning off is awaited on its own, because each completes
        // asynchronously.
        await("cache cleared", () -> repo.getCache().insightsByKey.isEmpty());
    }

    /** onStartJob deletes rows older than the max age, keeps the one at the cutoff, finishes. */
    @Test
    public void cleanupJobDeletesRowsOlderThanMaxAge() throws Exception {
        Application app = AppTestSupport.startApp();
        // cutoff is T minus insightMaxAge. The three rows sit 1 ms before the cutoff, exactly at
        // it, and at T.
        Instant cutoff = T.minus(InsightCleanupJobService.insightMaxAge);
        insert(app, row("old", cutoff.minusMillis(1)), row("edge", cutoff), row("new", T));
        InsightCleanupJobService service =
                Robolectric.buildService(InsightCleanupJobService.class).create().get();
        // A fixed clock at T makes the job compute the same cutoff as the test. It must be set
        // before onStartJob.
        service.clock = Clock.fixed(T, ZoneOffset.UTC);
        // Job parameters that carry only the job id 1.
        JobParameters params = new JobParameters(
                null, null, 1, null, null, null, 0, false, false, false, null, null, null);
        // true means the work continues after onStartJob returns, so the finish is awaited through
        // the shadow.
        assertTrue(service.onStartJob(params));
        await("job finished", () -> shadowOf(service).getIsJobFinished());
        assertTrue(rows(app, "old").isEmpty());
        // The row exactly at the cutoff survives, so only rows strictly older than the cutoff are
        // deleted.
        assertEquals(1, rows(app, "edge").size());
        assertEquals(1, rows(app, "new").size());
        // Exactly one row qualified, the one 1 ms before the cutoff, so the log reports 1.
        assertTrue(logged("Deleted 1 insights"));
    }

    /** refreshInsight: an older insight for a stored key is skipped, a newer one replaces it. */
    @Test
    public void insertKeepsOnlyTheNewestInsightPerKey() throws Exception {
        Application app = AppTestSupport.startApp();
        insert(app, row("k", T));
        // This row is 60 s older than the stored one for k, so it is dropped and only T remains.
        insert(app, row("k", T.minusSeconds(60)));
        assertEquals(List.of(T), times(rows(app, "k")));
        // This row is 60 s newer, so it replaces the stored one instead of joining it.
        insert(app, row("k", T.plusSeconds(60)));
        assertEquals(List.of(T.plusSeconds(60)), times(rows(app, "k")));
    }

    /** Migration 1→2: the rows of a version-1 database file survive the app's first open. */
    @Test
    public void migrationFromVersion1KeepsRows() throws Exception {
        Application app = AppTestSupport.startApp();
        // The app is running but has not opened its database yet, so the file written here is what
        // its first open finds.
        File file = app.getDatabasePath("magic-cue-database");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The table as a version-1 database holds it. The migration must keep every one of these
        // columns' values.
        v1.execSQL("CREATE TABLE `StoredNotificationInsight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " `notificationKey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL,"
                + " `proto` BLOB NOT NULL, `sourceAssociationId` INTEGER NOT NULL)");
        ContentValues values = new ContentValues();
        values.put("notificationKey", "key-v1");
        // createdAt is stored as epoch milliseconds, and it must read back as T.
        values.put("createdAt", T.toEpochMilli());
        values.put("proto", row("key-v1", T).proto.toByteArray());
        values.put("sourceAssociationId", 4);
        v1.insert("StoredNotificationInsight", null, values);
        // Marking the file as version 1 makes the app's open take the upgrade path instead of
        // creating a new table.
        v1.setVersion(1);
        // Closed so that the app's own connection opens the file.
        v1.close();

        // This read is the app's first open of the database, so it runs the migration.
        List<StoredNotificationInsight> rows = rows(app, "key-v1");
        assertEquals(1, rows.size());
        assertEquals(T, rows.get(0).createdAt);
        assertEquals(4, rows.get(0).sourceAssociationId);
        assertEquals("key-v1", MagicCueNotificationsRepository.findInsightKey(
                (Update) InsightConverter.INSTANCE.reverse().convert(rows.get(0).proto)));
    }

    /** The DAO flow of a key's rows since a time emits again after a write. */
    @Test
    public void observedRowsEmitAgainAfterWrite() throws Exception {
        Application app = AppTestSupport.startApp();
        List<List<?>> seen = new CopyOnWriteArrayList<>();
        // The collector runs in the app's scope and records every emitted list, so the test can
        // count emissions.
        Job job = BuildersKt.launch((CoroutineScope) component(app).scopeProvider.get(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> dao(app).observeInsightsSince("key-o", T).collect(
                        (value, c) -> { seen.add((List<?>) value); return Unit.INSTANCE; }, cont));
        try {
            // The first emission is empty because no row for key-o exists yet.
            await("first emission", () -> seen.size() == 1 && seen.get(0).isEmpty());
            // T plus 1 s lies after the since-time T, so the row falls inside the observed range
            // and triggers a second emission.
            insert(app, row("key-o", T.plusSeconds(1)));
            await("emission after write", () -> seen.size() == 2 && seen.get(1).size() == 1);
        } finally {
            // Cancelled in finally so that the collector never outlives the test, even when an
            // await fails.
            job.cancel(null);
        }
    }

    /** An unreadable settings file (FlagProto under filesDir) reads as the default. */
    @Test
    public void unreadableSettingsFileReadsAsDefault() throws Exception {
        HostProcess.privateComputeCore = true; // the PCC start-up does not read the settings file
        Application app = AppTestSupport.startApp();
        File file = new File(app.getFilesDir(), "datastore/settings.pb");
        file.getParentFile().mkdirs();
        // Bytes the settings reader fails to parse, as the logged message below confirms.
        Files.write(file.toPath(), new byte[] {0x08, 0x01, (byte) 0xff, (byte) 0xff});
        SettingsDataStore settings = (SettingsDataStore) component(app).settingsDataStoreProvider.get();
        Object posted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> settings.getEducationNotificationPosted(cont));
        // The education flag falls back to its default, false.
        assertFalse((Boolean) posted);
        assertTrue(logged("Failed to read settings, using defaults."));
    }

    /**
     * Starts the app as the PCC process (flag off: monitoring is the CDM listener, which needs the
     * permission); once its start-up has rebuilt the (empty) cache and started monitoring, stores
     * a row and runs the repository's onStartup again, which rebuilds the cache from that row.
     */
    static Application startWithStoredRowAndStartup() throws Exception {
        // Must be set before startApp. Under PCC, start-up schedules job 1 and starts CDM
        // monitoring.
        HostProcess.privateComputeCore = true;
        Application app = AppTestSupport.startApp();
        shadowOf(app).grantPermissions("android.permission.ACCESS_COMPANION_MESSAGE_PCC");
        setSetting(app, 1);
        // This log line means the app's own start-up has finished, with an empty store, before the
        // row is inserted.
        await("app start-up monitoring", () -> logged("Monitoring (re-)started."));
        MagicCueNotificationsRepository repo = repository(app);
        insert(app, row("key-s", T));
        // The cache has no entry for key-s after the insert, so the rebuild that follows is what
        // fills it.
        assertNull(repo.getCache().insightsByKey.get("key-s"));
        // Launched in the app's scope without blocking. Completion is detected by the cache
        // condition that follows.
        BuildersKt.launch((CoroutineScope) component(app).scopeProvider.get(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> repo.onStartup(cont));
        await("cache rebuilt", () -> repo.getCache().insightsByKey.containsKey("key-s"));
        return app;
    }

    static MagicCueNotificationsRepository repository(Application app) {
        return (MagicCueNotificationsRepository) component(app).notificationsRepositoryProvider.get();
    }

    static StoredNotificationInsight row(String key, Instant time) {
        return new StoredNotificationInsight(
                null, key, time, (InsightProto) InsightConverter.INSTANCE.convert(update(3, key)), 4);
    }

    static void insert(Application app, StoredNotificationInsight... rows) throws Exception {
        // Blocks until the insert completes, so reads made right after it see the rows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao(app).insertInsights(List.of(rows), cont));
    }

    static List<Instant> times(List<StoredNotificationInsight> rows) {
        // Keeps the DAO's order, so a list of one entry shows that exactly one row remains.
        return rows.stream().map(r -> r.createdAt).toList();
    }
}
