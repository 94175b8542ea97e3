// Stand-in for androidx.work.WorkerFactory: builds a worker by class name; when the app's factory
// returns null, the worker's (Context, WorkerParameters) constructor is used.
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
    public abstract ListenableWorker createWorker(
            Context appContext, String workerClassName, WorkerParameters workerParameters);

    public final ListenableWorker createWorkerWithDefaultFallback(
            Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker != null) {
            return worker;
        }
        try {
            return Class.forName(workerClassName)
                    .asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create worker " + workerClassName, e);
        }
    }

    static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(
                    Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
