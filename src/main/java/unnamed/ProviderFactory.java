package unnamed;

import android.content.Context;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One provider class serves several products. kind picks which one a() builds, and every call
 * builds a new object.
 */
public final class ProviderFactory implements aqx {
  private final int kind;
  private final DependencyProvider contextSource;
  private final DependencyProvider executorSource;

  public ProviderFactory(DependencyProvider contextSource, DependencyProvider executorSource, int kind, byte[] unused) {
    this.kind = kind;
    this.contextSource = contextSource;
    this.executorSource = executorSource;
  }

  /**
   * Same fields as the other constructor, but the first two parameters come in the opposite order.
   * Callers must match that order.
   */
  public ProviderFactory(DependencyProvider executorSource, DependencyProvider contextSource, int kind) {
    this.kind = kind;
    this.executorSource = executorSource;
    this.contextSource = contextSource;
  }


  @Override
  public final Object a() {
    DependencyProvider executorSource;
    DependencyProvider contextSource;
    switch (this.kind) {
      // Builds the Room database named magic-cue-database. Queries and transactions share one
      // executor.
      case 0: {
        Executor executor = (Executor) this.executorSource.a();
        Context context = ((ContextProvider) this.contextSource).a();

        // A null executor fails here, before the builder is configured.
        executor.getClass();
        RoomBuilder roomBuilder = RoomBuilders.databaseBuilder(context, MagicCueDatabase.class, "magic-cue-database");
        roomBuilder.queryExecutor = executor;
        roomBuilder.transactionExecutor = executor;
        MagicCueDatabase database = (MagicCueDatabase) roomBuilder.build();
        database.getClass();
        return database;
      }
      case 2: {
        executorSource = this.executorSource;
        contextSource = this.contextSource;

        Context context = ((ContextProvider) contextSource).a();
        ContextHolder scopeHolder = (ContextHolder) executorSource.a();
        return new DispatchScope(context, scopeHolder);
      }
      // In this case the field named executorSource supplies the Context and contextSource
      // supplies the ContextHolder, the reverse of case 2.
      case 3: {
        executorSource = this.executorSource;
        contextSource = this.contextSource;

        Context context = ((ContextProvider) executorSource).a();
        ContextHolder scopeHolder = (ContextHolder) contextSource.a();
        scopeHolder.getClass();
        MessageBuilder insightsStateBuilder = FlagProto.DEFAULT_INSTANCE.newBuilder();
        insightsStateBuilder.getClass();

        FlagProto insightsState = DelegatedUiDataServiceMethods.unpackInsightsPayload(insightsStateBuilder);
        ProviderHolder acephaloManager = new ProviderHolder(insightsState, Objects.requireNonNull(DefaultSource.INSTANCE));
        ContextInitializer contextInitializer = new ContextInitializer(context, 17);
        Sentinel sentinel = Sentinel.INSTANCE;
        StoreFactory storeFactory = new StoreFactory(acephaloManager, new NoOpPolicy(), contextInitializer);
        // Adds a fresh job element only when the scope's context has none yet.
        ScopeRef localScope = scopeHolder.getCoroutineContext().get(DispatcherKeys.KEY) == null
                ? scopeHolder.getCoroutineContext().plus(new Dispatcher()) : scopeHolder.getCoroutineContext();
        localScope.getClass();
        // The same sentinel is listed twice, inside one wrapper.
        List sentinels = Helper.listOf(sentinel, sentinel);
        List wrappers = Helper.singletonListOf(new ListWrapper(sentinels, null));
        return new StoreHolder(storeFactory, wrappers, localScope);
      }
      case 1: {
        executorSource = this.executorSource;
        contextSource = this.contextSource;

        Context context = ((ContextProvider) contextSource).a();
        Map actionsListeners = ((MapProvider) executorSource).a();
        return new ProviderHolder(context, actionsListeners);
      }
      // Any other kind wraps both sources without calling a() on them here.
      default:
        return new PairedProvider(this.contextSource, this.executorSource);
    }
  }
}
