/*
 * Wraps a service implementation as a function from a request flow to a response flow. The
 * returned flow collects the requests through SingleUseCollector, with an inner collector that
 * stores the request in a Ref. It then calls impl once with that request and emits either its
 * single result or its whole flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * Turns a service function into a call handler that takes exactly one request. Kind 10: unary
 * (a suspend function of the request, one response); kind 11: server streaming (a function of
 * the request returning the response flow).
 */
class MethodAdapter(
  private val method: RpcMethodDescriptor<*, *>,
  private val impl: Any,
  private val kind: Int,
  @Suppress("UNUSED_PARAMETER") unused: Any?,
) : (Flow<Any?>) -> Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(requests: Flow<Any?>): Flow<Any?> = flow {
    val received = Ref.BooleanRef()
    val request = Ref.ObjectRef<Any?>()
    requests.collect(SingleUseCollector(received, FlowCollector { request.element = it }, method, 1))
    // If no request arrived, the call fails with an INTERNAL status that names the method.
    if (!received.element) {
      throw RpcStatusException(RpcStatus.INTERNAL.withDescription("Expected one request for $method but received none"))
    }
    // Any kind other than 10 is treated as streaming, so impl must then return a Flow or the cast
    // throws.
    if (kind == 10) {
      emit((impl as suspend (Any?) -> Any?)(request.element))
    } else {
      emitAll((impl as (Any?) -> Flow<Any?>)(request.element))
    }
  }
}
