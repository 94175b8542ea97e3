/*
 * An unchecked exception that carries a status; RpcStatus.fromThrowable finds it anywhere in a
 * cause chain.
 */
package unnamed;

/** Fails a call with the given status. */
public final class RpcStatusException extends RuntimeException {
    public final RpcStatus status;

    public RpcStatusException(RpcStatus status) {
        // The message is the status's toString, for example "RpcStatus{code=7, description=...}".
        super(status.toString());
        this.status = status;
    }
}
