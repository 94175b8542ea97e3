/*
 * Uses kind to choose which dependency get() assembles: the Room database, a Pair of a package map
 * and a Context, feature flags, a file-backed settings store, or a StartupManager. The two sources
 * are untyped providers whose roles change per kind. Each case casts them to what it needs, and a
 * source of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * One provider class serves several products. kind picks which one get() builds, and every call
 * builds a new object.
 */
public final class ProviderFactory implements DependencyProvider {
  private final int kind;
  private final DependencyProvider contextSource;
  private final DependencyProvider executorSource;

  /**
   * Takes the sources in context-then-executor order; the byte array is ignored and only tells
   * this constructor apart from the other one.
   */
  public ProviderFactory(DependencyProvider contextSource, DependencyProvider executorSource, int kind, byte[] unused) {
    this.kind = kind;
    this.contextSource = contextSource;
    this.executorSource = executorSource;
  }

  /**
   * Sets the same fields as the other constructor, with the sources given in executor-then-context
   * order.
   */
  public ProviderFactory(DependencyProvider executorSource, DependencyProvider contextSource, int kind) {
    this.kind = kind;
    this.executorSource = executorSource;
    this.contextSource = contextSource;
  }


  @Override
  public final Object get() {
    switch (this.kind) {
      case 0: {
        Executor executor = (Executor) this.executorSource.get();
        Context context = ((ContextProvider) this.contextSource).get();

        executor.getClass();
        // Opens a Room database file named magic-cue-database, with one executor serving both
        // queries and transactions.
        RoomBuilder roomBuilder = RoomBuilders.databaseBuilder(context, MagicCueDatabase.class, "magic-cue-database");
        roomBuilder.queryExecutor = executor;
        roomBuilder.transactionExecutor = executor;
        MagicCueDatabase database = (MagicCueDatabase) roomBuilder.build();
        database.getClass();
        return database;
      }
      case 2: {
        Context context = ((ContextProvider) this.contextSource).get();
        CoroutineScope scope = (CoroutineScope) this.executorSource.get();
        return new MagicCueFeatureFlags(context, scope);
      }
      // In this case the field named executorSource supplies the Context and contextSource
      // supplies the CoroutineScope, the reverse of case 2.
      case 3: {
        Context context = ((ContextProvider) this.executorSource).get();
        CoroutineScope scope = (CoroutineScope) this.contextSource.get();
        scope.getClass();
        // The proto built from this fresh FlagProto builder is passed to the serializer as its
        // default value.
        MessageBuilder settingsBuilder = FlagProto.DEFAULT_INSTANCE.newBuilder();
        settingsBuilder.getClass();

        FlagProto defaultSettings = DelegatedUiDataServiceMethods.buildFlagProto(settingsBuilder);
        ProtoSerializer serializer = new ProtoSerializer(defaultSettings, Objects.requireNonNull(EmptyExtensionRegistry.INSTANCE));
        SettingsFileProducer fileProducer = new SettingsFileProducer(context, 17);
        Sentinel sentinel = Sentinel.INSTANCE;
        // The storage combines the serializer, a no-op policy and the context-based file producer.
        FileStorage storage = new FileStorage(serializer, new NoOpPolicy(), fileProducer);
        // Adds a fresh job element only when the scope's context has none yet.
        CoroutineContext storeContext = scope.getCoroutineContext().get(Job.Key) == null
                ? scope.getCoroutineContext().plus(JobKt.Job(null)) : scope.getCoroutineContext();
        storeContext.getClass();
        List sentinels = CollectionsKt.listOf(sentinel, sentinel);
        // The store receives one migration init task built from two references to the same
        // sentinel.
        List initTasks = CollectionsKt.listOf(new MigrationInitTask(sentinels, null));
        return new StoreHolder(storage, initTasks, storeContext);
      }
      case 1: {
        Context context = ((ContextProvider) this.contextSource).get();
        // In this case executorSource must be a MapProviderFactory; its map becomes the first
        // element of the Pair.
        Map fingerprintsByPackage = ((MapProviderFactory) this.executorSource).get();
        return new Pair(fingerprintsByPackage, context);
      }
      // Any other kind wraps both sources without calling get() on them here.
      default:
        return new StartupManager(this.contextSource, this.executorSource);
    }
  }
}
