/*
 * runBlocking ties up the executor thread, and its event-loop dispatcher is what
 * TransactionContextElement keeps, so nested work can be sent back to that same thread.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs a transaction block on the transaction-executor thread, keeping that thread's dispatcher in
 * the context for nested calls, then resumes the waiting caller with the value or the failure.
 */
class TransactionRunnable(
  private val continuation: CancellableContinuation<Any?>,
  private val source: Source,
  private val block: Function2<Any?, Any?, Any?>,
  kind: Int,
) : Runnable {
  override fun run() {
    // runCatching turns any throwable, cancellation included, into a failed Result, so the waiting
    // caller is resumed instead of the executor thread throwing.
    continuation.resumeWith(
      runCatching {
        runBlocking {
          val interceptor = coroutineContext[ContinuationInterceptor]!!
          @Suppress("UNCHECKED_CAST")
          withContext(TransactionContextElement(interceptor), block as suspend CoroutineScope.() -> Any?)
        }
      }
    )
  }
}
