/*
 * The status of a call: a numeric code and an optional description. Shared constants cover the
 * codes in use. withDescription returns a new status and leaves the shared constant unchanged.
 */
package unnamed;

/** Outcome of a call: a code and an optional description. */
public final class RpcStatus {
    public static final RpcStatus OK = new RpcStatus(0, null);
    public static final RpcStatus CANCELLED = new RpcStatus(1, null);
    public static final RpcStatus UNKNOWN = new RpcStatus(2, null);
    public static final RpcStatus BAD_REQUEST = new RpcStatus(3, null);
    public static final RpcStatus PERMISSION_DENIED = new RpcStatus(7, null);
    public static final RpcStatus UNIMPLEMENTED = new RpcStatus(12, null);
    public static final RpcStatus INTERNAL = new RpcStatus(13, null);
    public static final RpcStatus UNAVAILABLE = new RpcStatus(14, null);

    public final int code;
    public final String description;

    private RpcStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        // Keeps the code, so PERMISSION_DENIED.withDescription("x").code is still 7.
        return new RpcStatus(code, description);
    }

    public boolean isOk() {
        // Compares only the code, so OK with a description still counts as OK.
        return code == 0;
    }

    /** The status an {@link RpcStatusException} in the cause chain carries, else UNKNOWN. */
    public static RpcStatus fromThrowable(Throwable t) {
        // Walks the cause chain and returns the first RpcStatusException's status, keeping its
        // description. A null throwable skips the loop.
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (cause instanceof RpcStatusException) {
                return ((RpcStatusException) cause).status;
            }
        }
        // With no RpcStatusException in the chain, the result is UNKNOWN described by the
        // throwable's toString; a null throwable gives the description "null".
        return UNKNOWN.withDescription(String.valueOf(t));
    }

    @Override
    public String toString() {
        return "RpcStatus{code=" + code + ", description=" + description + "}";
    }
}
