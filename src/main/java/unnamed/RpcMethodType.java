/*
 * The call shapes an RPC method can have: unary or server streaming.
 */
package unnamed;

/** Call shape of an RPC method. */
public enum RpcMethodType {
    UNARY,
    SERVER_STREAMING
}
