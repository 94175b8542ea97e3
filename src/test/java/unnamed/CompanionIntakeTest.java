/*
 * Sends companion messages through PccCompanionMessageService and through the listeners the app
 * registers with CompanionDeviceManager, then reads the stored rows back through the app's DAO.
 * Helpers wrap one Update in a Batch inside an Envelope, change the sync setting and notify its
 * observers, and poll with await while idling the main looper, because rows appear asynchronously.
 * setUp resets shared state and selects the private compute core process before each test starts
 * the app. Other test classes reuse these static helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.companion.CompanionDeviceManager;
import android.net.Uri;
import android.provider.Settings;
import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase;
import host.HostProcess;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Companion messages become stored insight rows, by the service path and the CDM path. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CompanionIntakeTest {
    /**
     * The message type under which the Robolectric CDM shadow records listener registrations.
     */
    static final int MESSAGE_TYPE = 1132488551;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // Set after reset, which clears it, and before the app starts, so that start-up takes the
        // private compute core path.
        HostProcess.privateComputeCore = true;
    }

    /** Flag on: kinds 3 and 4 become rows, junk is logged and dropped, kind 5 deletes by key. */
    @Test
    public void serviceMessagesStoreRowsAndKind5Deletes() throws Exception {
        FeatureFlags.enabled = true;
        Application app = startWithSetting();
        PccCompanionMessageService service =
                Robolectric.buildService(PccCompanionMessageService.class).create().get();
        // The first argument is the association id, which reaches the row's sourceAssociationId as
        // asserted below.
        service.onMessageReceived(7, 0, envelope(3, "key-a", 1000));
        service.onMessageReceived(8, 0, envelope(4, "key-b", 2000));
        // Bytes that do not parse as an envelope, so the service logs "Failed to parse data."
        service.onMessageReceived(9, 0, new byte[] {(byte) 0xff, 1, 2});
        // Both rows are awaited together because the messages are handled asynchronously and may
        // be stored in either order.
        await("rows stored", () -> rows(app, "key-a").size() == 1 && rows(app, "key-b").size() == 1);
        StoredNotificationInsight row = rows(app, "key-b").get(0);
        // createdAt comes from the envelope's timestamp of 2000 seconds, not from the time the
        // message arrived.
        assertEquals(Instant.ofEpochSecond(2000), row.createdAt);
        assertEquals(8, row.sourceAssociationId);
        // Reversing InsightConverter turns the stored proto back into an Update, so the checks
        // that follow run on what storage actually kept.
        Update stored = (Update) InsightConverter.INSTANCE.reverse().convert(row.proto);
        assertEquals(4, stored.payloadCase);
        assertEquals("key-b", MagicCueNotificationsRepository.findInsightKey(stored));
        assertTrue(logged("Failed to parse data."));
        assertEquals(7, rows(app, "key-a").get(0).sourceAssociationId);

        // An attachment tag (oneof case 4) keeps its modality, items and name through storage.
        NotificationDataInternal attachment =
                (NotificationDataInternal) NotificationDataInternal.DEFAULT_INSTANCE.dynamicMethod(4);
        attachment.kind = 2;
        attachment.label = "photo";
        attachment.bits = 3;
        attachment.items = new ProtoList<>(new ArrayList<>(List.of(DeviceInfoInternal.DEFAULT_INSTANCE)));
        Notification2 tag = (Notification2) Notification2.DEFAULT_INSTANCE.dynamicMethod(4);
        tag.kind = 4;
        tag.payload = attachment;
        Update withAttachment = update(3, "key-d");
        // Appended after the key label tag, so it reads back as notifications index 1.
        withAttachment.notifications.add(tag);
        service.onMessageReceived(7, 0, envelope(withAttachment, 2500));
        await("attachment row stored", () -> rows(app, "key-d").size() == 1);
        Update storedD = (Update) InsightConverter.INSTANCE.reverse().convert(rows(app, "key-d").get(0).proto);
        NotificationDataInternal kept = (NotificationDataInternal) storedD.notifications.get(1).payload;
        assertEquals(2, kept.kind);
        assertEquals("photo", kept.label);
        assertEquals(1, kept.items.size());

        // A kind-5 message for key-a removes that key's row while key-b's row stays, so the
        // removal is per key.
        service.onMessageReceived(7, 0, envelope(5, "key-a", 3000));
        await("kind 5 deleted key-a", () -> rows(app, "key-a").isEmpty());
        assertEquals(1, rows(app, "key-b").size());
    }

    /** Flag off: the monitor registers a CDM listener, whose messages become rows. */
    @SuppressWarnings("unchecked")
    @Test
    public void listenerMessagesStoreRows() throws Exception {
        Application app = AppTestSupport.startApp();
        // The CDM listener path needs this permission, so it is granted before the setting turns
        // on.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COMPANION_MESSAGE_PCC");
        setSetting(app, 1);
        CompanionDeviceManager cdm = app.getSystemService(CompanionDeviceManager.class);
        await("listener registered", () -> !listeners(cdm).isEmpty());
        // Each registered listener gets a valid envelope for association 5 and then junk bytes.
        // The awaited single row must carry 5 as its sourceAssociationId.
        for (Object listener : listeners(cdm)) {
            ((BiConsumer<Integer, byte[]>) listener).accept(5, envelope(3, "key-c", 4000));
            ((BiConsumer<Integer, byte[]>) listener).accept(5, new byte[] {(byte) 0xff, 1, 2});
        }
        await("row stored", () -> rows(app, "key-c").size() == 1);
        assertEquals(5, rows(app, "key-c").get(0).sourceAssociationId);
        assertTrue(logged("Failed to parse data."));
    }

    static Application startWithSetting() throws Exception {
        Application app = AppTestSupport.startApp();
        setSetting(app, 1);
        return app;
    }

    /** Changes the sync setting once the app observes it, and tells the observers as the system does. */
    static void setSetting(Application app, int value) throws InterruptedException {
        Uri uri = Settings.Secure.getUriFor("magicCueSyncEnabled");
        // Waits until the app observes the URI, because a change made earlier would reach no
        // observer.
        await("setting observed", () -> !shadowOf(app.getContentResolver()).getContentObservers(uri).isEmpty());
        Settings.Secure.putInt(app.getContentResolver(), "magicCueSyncEnabled", value);
        // notifyChange delivers the new value to the observers that the wait above found.
        app.getContentResolver().notifyChange(uri, null);
    }

    static java.util.Collection<?> listeners(CompanionDeviceManager cdm) {
        // An empty collection means the app is not monitoring through CDM at that moment.
        return shadowOf(cdm).getMessageReceivedListeners(MESSAGE_TYPE);
    }

    /** One insight update of the given kind (3 new, 4 updated, 5 removed) tagged with key. */
    static Update update(int kind, String key) {
        // The key travels as a Label inside a kind-3 Notification2 tag, which is where
        // findInsightKey finds it again.
        Label label = (Label) Label.DEFAULT_INSTANCE.dynamicMethod(4);
        label.key = key;
        label.bits = 1;
        Notification2 tag = (Notification2) Notification2.DEFAULT_INSTANCE.dynamicMethod(4);
        tag.kind = 3;
        tag.payload = label;
        Update update = (Update) Update.DEFAULT_INSTANCE.dynamicMethod(4);
        // payloadCase selects the payload: kind 3 carries PayloadAMessage, kind 4 carries
        // Metadata, and any other kind carries Empty.
        update.payloadCase = kind;
        update.payload = kind == 3 ? PayloadAMessage.DEFAULT_INSTANCE
                : kind == 4 ? Metadata.DEFAULT_INSTANCE : Empty.DEFAULT_INSTANCE;
        // The id is derived from the key, so key-b gives insight-key-b.
        update.id = "insight-" + key;
        update.bitField = 1;
        // Wrapped in an ArrayList so callers can append tags later, as the attachment case does.
        // List.of alone would reject that.
        update.notifications = new ProtoList<>(new ArrayList<>(List.of(tag)));
        return update;
    }

    /** An envelope of one insight update of the given kind for key, stamped at seconds. */
    static byte[] envelope(int kind, String key, long seconds) {
        return envelope(update(kind, key), seconds);
    }

    static byte[] envelope(Update update, long seconds) {
        Batch batch = (Batch) Batch.DEFAULT_INSTANCE.dynamicMethod(4);
        batch.entries = new ProtoList<>(new ArrayList<>(List.of(update)));
        TimestampMessage time = (TimestampMessage) TimestampMessage.DEFAULT_INSTANCE.dynamicMethod(4);
        time.seconds = seconds;
        Envelope envelope = (Envelope) Envelope.DEFAULT_INSTANCE.dynamicMethod(4);
        envelope.kind = 2;
        envelope.payload = batch;
        envelope.bits = 1;
        envelope.timestamp = time;
        // The serialized envelope is what both the service and the CDM listeners receive.
        return envelope.toByteArray();
    }

    static WsiComponent component(Application app) {
        // Fails with a ClassCastException unless the started application is a WsiAppBase whose
        // component is a WsiComponent.
        return (WsiComponent) ((WsiAppBase) app).getComponent();
    }

    static StoredInsightsDao dao(Application app) {
        return InsightDaoProvider.insightDao((MagicCueDatabase) component(app).databaseProvider.get());
    }

    /** A key's stored rows, read through the app's DAO. */
    @SuppressWarnings("unchecked")
    static List<StoredNotificationInsight> rows(Application app, String key) {
        try {
            // runBlocking takes only the first emission of the flow since EPOCH, which holds every
            // row of the key at that moment, and leaves no collector running.
            return (List<StoredNotificationInsight>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(dao(app).observeInsightsSince(key, Instant.EPOCH), cont));
        } catch (InterruptedException e) {
            // An interrupted read fails the test instead of returning a partial list.
            throw new AssertionError(e);
        }
    }

    static boolean logged(String message) {
        // Matches substrings across every log captured since reset cleared them.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(message));
    }

    /** Polls up to 10 s, idling the main looper, until the condition holds. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give the 10 s bound. The condition is checked before each round, so
        // a condition that already holds returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Checked one last time so that a condition met during the final sleep still passes, and a
        // failure names what was awaited.
        assertTrue(what, condition.getAsBoolean());
    }
}
