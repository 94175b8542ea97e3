/*
 * Talks to the delegated UI data service over the raw binder that onBind returns. Each call is one
 * one-way transaction holding the method path, the serialized request and a reply binder. Replies
 * arrive on that Reply binder's queue, either as parsed response messages or as integer close
 * statuses. setUp turns the sync setting on before start-up and adds the test certificate's
 * SHA-256 digest to the cached policy for the trusted package. It then installs that package for
 * the calling uid and waits for monitoring, so every test starts from an app that accepts the
 * caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.util.Pair;
import com.google.android.apps.personalcontext.wsi.delegateduidataservice.DelegatedUiDataAndroidService;
import host.HostProcess;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** ObserveInsights, DeleteInsights and the caller check through the IBinder that DelegatedUiDataAndroidService.onBind returns. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InsightsRpcTest {
    /**
     * Prefix joined to the method name to form the full method path that a call writes first.
     */
    private static final String SERVICE =
        "com.google.android.apps.personalcontext.delegateduidataservice.api.DelegatedUiDataService/";
    private static final String TRUSTED_PACKAGE = "com.google.android.apps.personalcontext";
    /**
     * The uid that setUp maps to the trusted package. Any other uid owns no package here.
     */
    private static final int CALLER = 10_123;
    /**
     * Certificate bytes whose SHA-256 digest setUp adds to the trusted set.
     */
    private static final byte[] TEST_CERT = {0x30, 0x01, 0x02, 0x03, 0x04};

    private MagicCueNotificationsRepository repo;
    private ServiceController<DelegatedUiDataAndroidService> service;
    private IBinder binder;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        HostProcess.privateComputeCore = true;
        // The sync setting is on before the app starts (no resolver exists yet, so none is notified).
        Settings.Secure.putInt(null, "magicCueSyncEnabled", 1);
        Application app = AppTestSupport.startApp();
        WsiComponent component = (WsiComponent) ((ComponentHolder) app).getComponent();
        repo = (MagicCueNotificationsRepository) component.notificationsRepositoryProvider.get();
        // Trust the test certificate for the trusted package, next to the built-in digests.
        Pair policyInput = (Pair) component.securityPolicyInputProvider.get();
        // Copied into a new map, and the list into a new ArrayList, so the digest can be added
        // whatever kind of collection the provider returned.
        Map digestsByPackage = new LinkedHashMap((Map) policyInput.first);
        // The trusted package must already have built-in digests, or copying a null list would
        // throw.
        List digests = new ArrayList((List) digestsByPackage.get(TRUSTED_PACKAGE));
        digests.add(MessageDigest.getInstance("SHA-256").digest(TEST_CERT));
        digestsByPackage.put(TRUSTED_PACKAGE, digests);
        // Replacing CachingProvider's cached instance makes later get() calls return the extended
        // pair. This happens before any call is checked.
        Field cached = CachingProvider.class.getDeclaredField("instance");
        cached.setAccessible(true);
        cached.set(component.securityPolicyInputProvider, new Pair(digestsByPackage, policyInput.second));
        PackageInfo info = new PackageInfo();
        info.packageName = TRUSTED_PACKAGE;
        // The package is signed with the certificate whose digest was just trusted.
        info.signatures = new Signature[] {new Signature(TEST_CERT)};
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(CALLER, TRUSTED_PACKAGE);
        // Every transaction now appears to come from CALLER until a test changes the uid.
        ShadowBinder.setCallingUid(CALLER);
        service = Robolectric.buildService(DelegatedUiDataAndroidService.class).create();
        binder = service.get().onBind(new Intent("grpc.io.action.BIND"));
        // Calls made before monitoring starts could race the app's start-up, so setUp waits for
        // this log line.
        waitFor(() -> ShadowLog.getLogs().toString().contains("Monitoring (re-)started."));
    }

    @Test
    public void observeInsightsStreamsTheKeysInsightsSinceTheTimeAndFollowsChanges() throws Exception {
        store("k1", 1_000, "a");
        store("k2", 1_000, "other-key");
        // Input case 2 asks for key k1 since 0 s, so the stream first holds the row stored at 1000
        // s, "a".
        Reply all = call("ObserveInsights", observe(2, "k1", 0));
        all.awaitInsights("a");
        // 1500 s is after the row's 1000 s, so this stream's first message is an empty list.
        Reply later = call("ObserveInsights", observe(2, "k1", 1_500));
        later.awaitInsights();
        // A newer insight for the key replaces the stored one; both streams follow.
        store("k1", 2_000, "b");
        all.awaitInsights("b");
        later.awaitInsights("b");
        all.cancel();
        later.cancel();
    }

    @Test
    public void observeInsightsTextGivesOneEmptyListAndUnsupportedInputIsBadRequest() throws Exception {
        Reply text = call("ObserveInsights", observe(4, "", 0));
        assertEquals(0, ((ListHolderMessage) text.next()).insights.size());
        // A 100 ms pause with nothing queued shows that text input sends only the one empty list.
        Thread.sleep(100);
        assertTrue(text.queue.isEmpty());
        text.cancel();
        // After cancel, the stream closes with status 1.
        assertEquals(1, text.next());
        // Input case 0, and a request with no client input at all, both close with status 3, which
        // the test treats as a bad request.
        assertEquals(3, call("ObserveInsights", observe(0, "", 0)).next());
        assertEquals(3, call("ObserveInsights", RequestMessage.DEFAULT_INSTANCE).next());
    }

    @Test
    public void deleteInsightsByIdsRemovesRowsAndCacheOfThoseKeys() throws Exception {
        store("k1", 1_000, "a");
        store("k2", 1_000, "b");
        // The cache holds both keys, as the start-up's rebuild from stored rows leaves it.
        repo.getCache().putInsights("k1", List.of());
        repo.getCache().putInsights("k2", List.of());
        Reply observer = call("ObserveInsights", observe(2, "k1", 0));
        observer.awaitInsights("a");
        // The delete request lists "k1". The asserts below show that the rows and cache entry of
        // that key go, and k2 stays.
        Reply reply = call("DeleteInsights", delete(1, "k1"));
        // A delete answers with one EmptyMessage and then closes with status 0.
        assertTrue(reply.next() instanceof EmptyMessage);
        assertEquals(0, reply.next());
        // The open stream for k1 follows the delete with an empty list.
        observer.awaitInsights();
        assertEquals(0, rows("k1"));
        assertEquals(1, rows("k2"));
        assertFalse(repo.getCache().insightsByKey.containsKey("k1"));
        assertTrue(repo.getCache().insightsByKey.containsKey("k2"));
        observer.cancel();
    }

    @Test
    public void deleteCallInsightsOrUnsetIsAnsweredEmptyDeletesNothingAndHoldsNoFinishedCall() throws Exception {
        store("k1", 1_000, "a");
        // Many short calls: one that ends before the server has noted it must still leave its table.
        for (int round = 0; round < 50; round++) {
            // Case 2 carries a ConfigMessage and case 0 leaves the request unset. Neither may
            // delete the stored row.
            for (int requestCase : new int[] {2, 0}) {
                Reply reply = call("DeleteInsights", delete(requestCase, "k1"));
                assertTrue(reply.next() instanceof EmptyMessage);
                assertEquals(0, reply.next());
            }
        }
        assertEquals(1, rows("k1"));
        // Reaches the service's server and its activeCalls map through reflection, to check that
        // no finished call remains in it.
        Field server = DelegatedUiDataAndroidService.class.getDeclaredField("server");
        server.setAccessible(true);
        Field activeCalls = ServerCore.class.getDeclaredField("activeCalls");
        activeCalls.setAccessible(true);
        Map calls = (Map) activeCalls.get(server.get(service.get()));
        waitFor(() -> {
            // The map is read under its own lock, which server threads may hold while they change
            // it.
            synchronized (calls) {
                return calls.isEmpty();
            }
        });
    }

    @Test
    public void callerWithoutTrustedPackageOrCertificateIsDenied() throws Exception {
        // This uid owns no package, so the call closes with status 7.
        ShadowBinder.setCallingUid(CALLER + 1);
        assertEquals(7, call("DeleteInsights", delete(2, "")).next());
        // The caller owns the trusted package, but it is signed with an untrusted certificate.
        PackageInfo info = new PackageInfo();
        info.packageName = TRUSTED_PACKAGE;
        // Reinstalling the trusted package under an untrusted signature keeps the uid mapping and
        // changes only the certificate.
        info.signatures = new Signature[] {new Signature(new byte[] {0x31})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ShadowBinder.setCallingUid(CALLER);
        assertEquals(7, call("DeleteInsights", delete(2, "")).next());
    }

    @Test
    public void destroyingTheServiceCancelsOpenStreams() throws Exception {
        Reply text = call("ObserveInsights", observe(4, "", 0));
        // The first empty list shows the stream is open before the service is destroyed.
        assertNotNull(text.next());
        service.destroy();
        // Destroying the service closes the open stream with status 1, the same status that cancel
        // produces.
        assertEquals(1, text.next());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Same 10 s polling bound as the other tests' await, without a message on failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void store(String key, long seconds, String id) throws Exception {
        // The stored Update carries the id that awaitInsights compares, separate from the row's
        // key.
        Update update = build(Update.DEFAULT_INSTANCE, u -> {
            u.id = id;
            u.bitField |= 1;
        });
        StoredNotificationInsight row = new StoredNotificationInsight(
            null, key, Instant.ofEpochSecond(seconds), (InsightProto) InsightConverter.INSTANCE.convert(update), 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, cont) -> repo.getInsightsDao().insertInsights(List.of(row), cont));
    }

    private int rows(String key) throws Exception {
        // Counts the first emission since EPOCH, which holds all of the key's rows at that moment.
        return ((List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, cont) -> FlowKt.first(
                repo.getInsightsDao().observeInsightsSince(key, Instant.EPOCH), cont))).size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite> T build(T defaultInstance, Consumer<T> fields) {
        // The callback sets fields on the builder's message, and build() then returns that
        // message.
        MessageBuilder builder = defaultInstance.newBuilder();
        fields.accept((T) builder.message);
        return (T) builder.build();
    }

    private static RequestMessage observe(int inputCase, String key, long sinceSeconds) {
        // The contact key carries both the key and the since-time in seconds that ObserveInsights
        // filters on.
        DeviceInfoMessage contactKey = build(DeviceInfoMessage.DEFAULT_INSTANCE, k -> {
            k.id = key;
            k.timestamp = build(TimestampMessage.DEFAULT_INSTANCE, t -> t.seconds = sinceSeconds);
        });
        SettingsMessage input = build(SettingsMessage.DEFAULT_INSTANCE, s -> {
            s.inputCase = inputCase;
            // Case 2 carries a ContactMessage, case 4 a TextMessage, and any other case no input.
            s.input = inputCase == 2 ? build(ContactMessage.DEFAULT_INSTANCE, c -> c.key = contactKey)
                : inputCase == 4 ? build(TextMessage.DEFAULT_INSTANCE, t -> t.text = "hello") : null;
        });
        return build(RequestMessage.DEFAULT_INSTANCE, r -> r.clientInput = input);
    }

    private static ResponseMessage delete(int requestCase, String key) {
        return build(ResponseMessage.DEFAULT_INSTANCE, r -> {
            r.requestCase = requestCase;
            // Case 1 carries a TagListMessage with the one id, case 2 a ConfigMessage, and any
            // other case no request.
            r.request = requestCase == 1
                ? build(TagListMessage.DEFAULT_INSTANCE, t -> t.insightIds = new ProtoList<>(List.of(key)))
                : requestCase == 2 ? ConfigMessage.DEFAULT_INSTANCE : null;
        });
    }

    /** Starts a call with the app's wire form: method name, request bytes, reply binder. */
    private Reply call(String method, GeneratedMessageLite request) throws Exception {
        // The method descriptor gives Reply the marshaller that parses this method's responses.
        Reply reply = new Reply(method.equals("ObserveInsights")
            ? DelegatedUiDataServiceMethods.getObserveInsightsMethod()
            : DelegatedUiDataServiceMethods.getDeleteInsightsMethod());
        Parcel data = Parcel.obtain();
        data.writeString(SERVICE + method);
        data.writeByteArray(request.toByteArray());
        data.writeStrongBinder(reply);
        // Transaction code 1 starts a call. Being one-way, it returns without waiting, and replies
        // arrive later on the Reply binder.
        binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        data.recycle();
        return reply;
    }

    /** The test's reply binder: code 1 = a response message, code 2 = the close status code. */
    private final class Reply extends Binder {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        private final RpcMethodDescriptor method;

        Reply(RpcMethodDescriptor method) {
            this.method = method;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Code 1 is parsed as a response with the method's marshaller, and any other code is
            // read as an int close status.
            queue.add(code == 1
                ? method.responseMarshaller.parse(new ByteArrayInputStream(data.createByteArray()))
                : (Object) data.readInt());
            return true;
        }

        Object next() throws InterruptedException {
            // Waits up to 5 s. A null result fails the test with "no reply".
            Object next = queue.poll(5, TimeUnit.SECONDS);
            assertNotNull("no reply", next);
            return next;
        }

        /** Awaits a stream message holding exactly these insights; only empty lists may come first. */
        void awaitInsights(String... ids) throws InterruptedException {
            List<String> got;
            do {
                got = new ArrayList<>();
                for (Update insight : ((ListHolderMessage) next()).insights) {
                    got.add(insight.id);
                }
                // Awaiting "b" accepts [] and then ["b"], but fails on ["a"]. With no ids, the
                // first empty list ends the wait.
                assertTrue("unexpected " + got, got.isEmpty() || got.equals(Arrays.asList(ids)));
            } while (!got.equals(Arrays.asList(ids)));
        }

        void cancel() throws Exception {
            Parcel data = Parcel.obtain();
            data.writeStrongBinder(this);
            // Transaction code 2 with this same reply binder tells the server which call to
            // cancel.
            binder.transact(2, data, null, IBinder.FLAG_ONEWAY);
            data.recycle();
        }
    }
}
