package unnamed;

import android.os.IBinder;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** Checks, finds and runs the calls the transport receives; each call runs as a coroutine. */
public final class ServerCore extends RpcServer {
    public final Object lock = new Object();
    public boolean started;
    public boolean shutdown;
    public final TransportSetup transport;
    public final Supplier executorSupplier;
    public Executor executor;
    private final ServerCoreBuilder builder;
    private final CoroutineContext root;
    private CoroutineScope scope;
    /**
     * Running call jobs keyed by reply binder; cancelCall locks this map itself rather than lock.
     */
    private final Map<IBinder, Job> activeCalls = new HashMap<>();

    public ServerCore(ServerCoreBuilder builder, TransportSetup setup, CoroutineContext root) {
        this.builder = builder;
        this.transport = setup;
        this.executorSupplier = builder.executorRef;
        this.root = root;
    }

    public void startCall(String methodName, byte[] request, IBinder callback, int uid) {
        MethodBinding binding = null;
        // The service name is the part before the last slash: for "a.B/C" slash is 3 and the
        // service is "a.B". A name without a slash, or a null name, looks up the empty service
        // name.
        int slash = methodName == null ? -1 : methodName.lastIndexOf('/');
        ServiceBinding service =
            (ServiceBinding) builder.services.entries.get(slash < 0 ? "" : methodName.substring(0, slash));
        if (service != null) {
            binding = (MethodBinding) service.methods.get(methodName);
        }
        // A handle is built even when no method matched, so every refusal below can still answer
        // through callback.
        ServerCallHandle call = new ServerCallHandle(binding == null ? null : binding.method, callback, uid);
        synchronized (lock) {
            if (!started || shutdown) {
                call.close(RpcStatus.UNAVAILABLE.withDescription("Server shutdown"));
                return;
            }
            if (scope == null) {
                // The scope is made on the first accepted call and reused by all later calls, so
                // shutdown can cancel them together.
                scope = Bindings.newCallScope(root, executor);
            }
        }
        // Listeners run in list order and the first non-OK status closes the call. They run before
        // the lookup result is checked, so an unknown method is reported only to callers that
        // every listener accepts.
        for (Object listener : builder.listeners) {
            RpcStatus status =
                ((SecurityPolicyCheck) listener)
                    .authorize(call, slash < 0 ? "" : methodName.substring(0, slash), transport.config.securityPolicy);
            if (!status.isOk()) {
                call.close(status);
                return;
            }
        }
        if (binding == null) {
            call.close(RpcStatus.UNIMPLEMENTED.withDescription("Method not found: " + methodName));
            return;
        }
        Object message;
        try {
            message = binding.method.requestMarshaller.parse(new ByteArrayInputStream(request));
        } catch (RuntimeException e) {
            call.close(RpcStatus.INTERNAL.withDescription("Invalid request: " + e));
            return;
        }
        Bindings.startCall(scope, binding, message, call, activeCalls);
    }

    public void cancelCall(IBinder callback) {
        Job job;
        synchronized (activeCalls) {
            job = activeCalls.remove(callback);
        }
        if (job != null) {
            job.cancel(new CancellationException("Cancelled by client"));
        }
    }

    @Override
    public RpcServer shutdown() {
        CoroutineScope running;
        synchronized (lock) {
            shutdown = true;
            running = scope;
        }
        transport.shutdown();
        if (running != null) {
            CoroutineScopeKt.cancel(running, new CancellationException("Server shutdown"));
        }
        return this;
    }
}
