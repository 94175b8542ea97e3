/*
 * Sets up the app at process start. onCreate claims a one-time logging backend configuration,
 * installs a BackendConfig, logs startup and launches a background coroutine on the injected app
 * state's scope. The class also gives WorkManager the injected worker factory.
 */
package com.google.android.apps.personalcontext.wsi;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.BackendConfig;
import unnamed.BackendGate;
import unnamed.BackendRegistry;
import unnamed.AppLogger;
import unnamed.LoggerRegistry;
import unnamed.NoOpBackend;
import unnamed.AppStateHolder;
import unnamed.WorkerSuspendContinuation;
import unnamed.MappedWorkerFactory;
import unnamed.WsiAppBase;
import androidx.work.Configuration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WsiApplication extends WsiAppBase implements Configuration.Provider {
  private static final AppLogger logger = AppLogger.forName(
      "com/google/android/apps/personalcontext/wsi/WsiApplication");

  public MappedWorkerFactory workerFactory;

  public AppStateHolder appState;

  @Override
  public void onCreate() {
    super.onCreate();
    BackendConfig backendConfig = new BackendConfig(false, 2);
    // The gate flips from false to true only once per process, so a second configuration attempt
    // throws here before the backend reference is touched.
    if (!BackendGate.configured.compareAndSet(false, true)) {
      throw new IllegalStateException("Logger backend configuration may only occur once.");
    }
    // Install the backend unless another one was already set.
    AtomicReference backendRef = BackendRegistry.backendRef;
    // If the compare-and-set fails but the reference reads null again, the loop retries; it throws
    // only once it sees a non-null backend.
    do {
      if (backendRef.compareAndSet(null, backendConfig)) {
        BackendRegistry.onBackendSet();
        LoggerRegistry.instance.current.set(NoOpBackend.instance);
        logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/WsiApplication", "onCreate", 30,
                "WsiApplication.java")
            .log("Wear System Intelligence onCreate");
        AppStateHolder appState = this.appState;
        // The launch is fire-and-forget, so onCreate returns without waiting. appState must
        // already be non-null here because its scope is read directly.
        BuildersKt.launch(appState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerSuspendContinuation(appState, null, 16));
        return;
      }
    } while (backendRef.get() == null);
    throw new IllegalStateException("Logger backends can only be configured once.");
  }

  /** Hands the app's worker factory to work scheduling. */
  @Override
  public Configuration getWorkManagerConfiguration() {
    // The field is read on each call, so it must be set before WorkManager asks for its
    // configuration.
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }
}
