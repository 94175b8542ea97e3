/*
 * Holds a method descriptor, a coroutine context and a handler, none of which can be reassigned;
 * MethodTable files it under method.fullName.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A method bound to its handler, which maps the request flow to the response flow. */
public final class MethodBinding {
    public final RpcMethodDescriptor method;
    public final CoroutineContext context;
    public final Object handler;

    public MethodBinding(RpcMethodDescriptor method, CoroutineContext context, Object handler) {
        this.method = method;
        this.context = context;
        this.handler = handler;
    }
}
