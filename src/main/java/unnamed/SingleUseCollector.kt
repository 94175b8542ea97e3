/*
 * A FlowCollector whose emit does one of three jobs, picked by the mode given at construction.
 * Each constructor stores different objects in the same four fields, and emit casts them back, so
 * the mode must match the constructor that was used. Mode 0 streams values to a server call: it
 * sends headers once, waits for readiness, then sends each value as a message. Mode 1 lets exactly
 * one value through. Any other mode cancels the work started for the previous value before
 * launching the owner's transform for the new one, so only the latest value's transform is
 * running.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** A collector whose behaviour is chosen by [mode]; each constructor sets up one mode. */
class SingleUseCollector : FlowCollector<Any?> {
    /**
     * Mode 0 goes with the second constructor and mode 1 with the third. The first constructor is
     * used with any other mode.
     */
    private val mode: Int
    @JvmField internal val state: Any?
    @JvmField internal val handler: Any?
    @JvmField internal val dependency: Any?
    @JvmField internal val target: Any?

    constructor(
        jobRef: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        owner: TransformLatestFlow,
        downstream: FlowCollector<Any?>,
        mode: Int,
    ) {
        this.mode = mode
        target = jobRef
        dependency = scope
        handler = owner
        state = downstream
    }

    constructor(
        headersSent: AtomicBoolean,
        lock: Mutex,
        readiness: Readiness,
        call: ServerCallHandle,
        mode: Int,
    ) {
        this.mode = mode
        state = headersSent
        handler = lock
        dependency = readiness
        target = call
    }

    constructor(received: Ref.BooleanRef, downstream: FlowCollector<Any?>, source: Any?, mode: Int) {
        this.mode = mode
        state = received
        handler = downstream
        // Fixed text that fills the mode 1 error message.
        dependency = "request"
        target = source
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The headers go out once, before the first message.
                if ((state as AtomicBoolean).compareAndSet(false, true)) {
                    val lock = handler as Mutex
                    val call = target as ServerCallHandle
                    // The mutex keeps header and message sends on the same call from overlapping.
                    lock.lock()
                    try {
                        call.sendHeaders(Headers(0))
                    } finally {
                        lock.unlock()
                    }
                }
                (dependency as Readiness).awaitReady()
                // awaitReady runs before every message, so a slow receiver holds back each emit
                // and not just the first.
                val lock = handler as Mutex
                val call = target as ServerCallHandle
                lock.lock()
                try {
                    call.sendMessage(value)
                } finally {
                    lock.unlock()
                }
            }
            1 -> {
                // Only a single value may pass through.
                val received = state as Ref.BooleanRef
                if (received.element) {
                    // The first emit sets the flag and forwards the value. A second emit fails
                    // with INTERNAL, "Expected one request for <target> but received two", and
                    // forwards nothing.
                    throw RpcStatusException(
                        RpcStatus.INTERNAL.withDescription(
                            "Expected one ${dependency as String} for $target but received two"))
                }
                received.element = true
                (handler as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Cancels the work for the previous value before starting on the new one.
                val previous = (target as Ref.ObjectRef<*>).element as Job?
                if (previous != null) {
                    // The previous job is joined after it is cancelled, so it has fully stopped
                    // before the new transform starts writing to the same downstream.
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                val jobRef = target as Ref.ObjectRef<Any?>
                val owner = handler as TransformLatestFlow
                val downstream = state as FlowCollector<Any?>
                // UNDISPATCHED runs the transform on the current thread up to its first
                // suspension. The job is stored in jobRef so that the next emit can cancel it.
                jobRef.element = (dependency as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    owner.transform.invoke(downstream, value)
                }
            }
        }
    }
}
