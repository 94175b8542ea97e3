// Stand-in for androidx.work.WorkManager (in-process only): one per process. enqueueUniqueWork with
// REPLACE keeps only the newest request of a name; the request waits for a change of one of its
// content-URI triggers (or a URI below it) through a ContentObserver, then its worker is built
// through the app's WorkerFactory (the Application implements Configuration.Provider) and run once.
package androidx.work;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static WorkManager instance;

    private final Context appContext;
    private final WorkerFactory workerFactory;
    private final Handler handler;
    private final Map<String, List<ContentObserver>> pending = new HashMap<>();

    private WorkManager(Context appContext) {
        this.appContext = appContext;
        this.workerFactory =
                ((Configuration.Provider) appContext).getWorkManagerConfiguration().getWorkerFactory();
        HandlerThread thread = new HandlerThread("WorkManager-triggers");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public Operation enqueueUniqueWork(
            String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        try {
            // A request built without setConstraints throws here, so the Operation fails; the
            // library would run it with no constraints.
            List<Constraints.ContentUriTrigger> triggers = request.constraints.getContentUriTriggers();
            synchronized (this) {
                cancel(uniqueWorkName);
                ContentResolver resolver = appContext.getContentResolver();
                List<ContentObserver> observers = new ArrayList<>();
                pending.put(uniqueWorkName, observers);
                // With no content-URI triggers no observer is registered, so the work never runs
                // here; the library runs such a request without waiting for a change.
                for (Constraints.ContentUriTrigger trigger : triggers) {
                    ContentObserver observer = new ContentObserver(handler) {
                        @Override
                        public void onChange(boolean selfChange, Uri uri) {
                            boolean current;
                            synchronized (WorkManager.this) {
                                current = pending.get(uniqueWorkName) == observers;
                                if (current) {
                                    cancel(uniqueWorkName);
                                }
                            }
                            if (current) {
                                run(request);
                            }
                        }
                    };
                    observers.add(observer);
                    resolver.registerContentObserver(trigger.uri, trigger.triggerForDescendants, observer);
                }
            }
            result.complete(null);
        } catch (RuntimeException e) {
            result.completeExceptionally(e);
        }
        return new Operation(result);
    }

    private void cancel(String uniqueWorkName) {
        List<ContentObserver> observers = pending.remove(uniqueWorkName);
        if (observers != null) {
            for (ContentObserver observer : observers) {
                appContext.getContentResolver().unregisterContentObserver(observer);
            }
        }
    }

    private void run(OneTimeWorkRequest request) {
        try {
            ListenableWorker worker = workerFactory.createWorker(
                    appContext, request.workerClassName, new WorkerParameters());
            worker.startWork().whenComplete((result, error) -> {
                if (error != null) {
                    Log.e(TAG, "Work failed: " + request.workerClassName, error);
                } else {
                    Log.i(TAG, "Work finished: " + request.workerClassName + " " + result);
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not run " + request.workerClassName, e);
        }
    }
}
