// Stand-in for androidx.work.Operation: the result of an enqueue, done once the request is
// registered (or has failed to register).
package androidx.work;

import java.util.concurrent.CompletableFuture;

public final class Operation {
    private final CompletableFuture<Void> result;

    Operation(CompletableFuture<Void> result) {
        this.result = result;
    }

    public CompletableFuture<Void> getResult() {
        return result;
    }
}
