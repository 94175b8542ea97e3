// Stand-in for androidx.work.ListenableWorker: a worker built by a WorkerFactory and started
// once; startWork() completes with the worker's Result.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        // params is dropped here; the library's ListenableWorker keeps it for getInputData, getId
        // and the like.
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract CompletableFuture<Result> startWork();

    /** The outcome of a run: here only success. */
    public static final class Result {
        private Result() {}

        public static Result success() {
            return new Result();
        }

        @Override
        public String toString() {
            return "Success";
        }
    }
}
