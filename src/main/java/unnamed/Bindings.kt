/*
 * Connects RPC methods to coroutine handlers and runs each call as a job. startCall feeds the
 * single request to the handler as a flow and sends every response through the call. It then
 * closes the call with the outcome and keeps the job in activeCalls, keyed by the call's callback
 * binder, until the job completes.
 */
package unnamed

import android.os.IBinder
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Binds methods to handlers and runs each call as a coroutine that answers through its call handle. */
object Bindings {
  @JvmStatic
  fun bind(context: CoroutineContext, method: RpcMethodDescriptor<*, *>, handler: (Flow<Any?>) -> Flow<Any?>): MethodBinding =
    MethodBinding(method, context, handler)

  /**
   * SupervisorJob lets one call fail without cancelling the scope or the other calls; calls run on
   * the executor wrapped as a dispatcher.
   */
  @JvmStatic
  fun newCallScope(root: CoroutineContext, executor: Executor): CoroutineScope =
    CoroutineScope(root + SupervisorJob() + executor.asCoroutineDispatcher())

  /** Streams the handler's responses, then closes the call: OK, CANCELLED, or the failure's status. */
  @JvmStatic
  fun startCall(
    scope: CoroutineScope,
    binding: MethodBinding,
    request: Any?,
    call: ServerCallHandle,
    activeCalls: MutableMap<IBinder, Job>,
  ): Job {
    // ATOMIC: a call cancelled before it starts still runs far enough to send its close.
    val job =
      scope.launch(binding.context, CoroutineStart.ATOMIC) {
        val status =
          try {
            // The request becomes a one-element flow, and the responses are collected through a
            // fresh SingleUseCollector bound to this call.
            @Suppress("UNCHECKED_CAST")
            (binding.handler as (Flow<Any?>) -> Flow<Any?>)(flowOf(request))
              .collect(SingleUseCollector(AtomicBoolean(), Mutex(), Readiness(), call, 0))
            RpcStatus.OK
          } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // This catch must stay above the Throwable one. CancellationException is a Throwable,
            // so otherwise a cancellation would be reported as a failure.
            RpcStatus.CANCELLED.withDescription(e.message)
          } catch (e: Throwable) {
            RpcStatus.fromThrowable(e)
          }
        call.close(status)
      }
    // Put before the handler is added: a call that has already ended is removed at once.
    synchronized(activeCalls) { activeCalls[call.callback] = job }
    // The two-argument remove deletes the entry only while it still maps to this job, so a newer
    // call under the same binder is kept.
    job.invokeOnCompletion { synchronized(activeCalls) { activeCalls.remove(call.callback, job) } }
    return job
  }
}
