/*
 * A Runnable that, when run, stores result into target.value. run reads only result and target.
 * host and kind are kept as fields but are not used by run.
 */
package unnamed;

/** Hands a resolved WorkResult to its CompletableResult when run on the host's queue (WorkManager internals). */
public final class Operation implements Runnable {
    public final WorkResult result;
    public final CompletableResult target;
    public final Object host;
    public final int kind;

    public Operation(WorkResult result, CompletableResult target, Object host, int kind) {
        this.result = result;
        this.target = target;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The assignment happens only when run executes, so target.value stays unchanged until the
        // queue runs this task.
        target.value = result;
    }
}
