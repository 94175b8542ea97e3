// Stand-in for androidx.work.ListenableWorker: a worker built by a WorkerFactory and started
// once; startWork() completes with the worker's Result.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract CompletableFuture<Result> startWork();

    /** The outcome of a run: success or failure. */
    public abstract static class Result {
        Result() {}

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class Failure extends Result {
            @Override
            public String toString() {
                return "Failure";
            }
        }
    }
}
