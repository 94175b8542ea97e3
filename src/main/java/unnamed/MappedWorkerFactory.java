/*
 * Acts as WorkManager's WorkerFactory. createWorker looks up the class name in the map and, on a
 * hit, unwraps the providers to build a MagicCueSettingChangeWorker. The providers are asked again
 * on every call, so each worker gets whatever its trigger provider returns at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueSettingChangeWorker;

import java.util.Map;

/**
 * The app's worker factory: maps a worker class name to the provider of that worker's factory.
 * The only mapped worker is MagicCueSettingChangeWorker; its factory is a ValueHolder whose value
 * provides the MagicCueEducationTrigger the worker needs.
 */
public final class MappedWorkerFactory extends WorkerFactory {
  private final Map workerFactories;

  public MappedWorkerFactory(Map workerFactories) {
    this.workerFactories = workerFactories;
  }

  /** Returns null for a name that is not mapped. */
  @Override
  public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
    DependencyProvider provider = (DependencyProvider) workerFactories.get(workerClassName);
    if (provider == null) {
      return null;
    }
    // The mapped provider must yield a ValueHolder whose value is a provider of
    // MagicCueEducationTrigger; anything else fails here with ClassCastException.
    DependencyProvider triggerProvider = (DependencyProvider) ((ValueHolder) provider.get()).value;
    return new MagicCueSettingChangeWorker(
        appContext, workerParameters, (MagicCueEducationTrigger) triggerProvider.get());
  }
}
