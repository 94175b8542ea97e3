/*
 * Wires an EducationManager from four providers held as untyped DependencyProvider fields. get()
 * pulls the context, settings store, tether-state reader and feature flags from them and passes
 * the four on. Nothing is cached here, so each provider is asked again on every call. The
 * constructor takes context, store, tether state, then flags, which differs from the field order,
 * so callers must follow the parameter order.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a new EducationManager on every call to get(), from four sources.
 */
public final class EducationManagerProvider implements DependencyProvider {
  private final DependencyProvider featureFlagsSource;
  private final DependencyProvider educationStoreSource;
  private final DependencyProvider tetherStateSource;
  private final DependencyProvider contextSource;

  public EducationManagerProvider(DependencyProvider contextSource, DependencyProvider educationStoreSource, DependencyProvider tetherStateSource, DependencyProvider featureFlagsSource) {
    this.contextSource = contextSource;
    this.educationStoreSource = educationStoreSource;
    this.tetherStateSource = tetherStateSource;
    this.featureFlagsSource = featureFlagsSource;
  }


  /**
   * Three sources are cast to concrete provider types, and a source of another type fails with
   * ClassCastException. Only featureFlagsSource is read through the untyped get().
   */
  @Override
  public final Object get() {
    Context context = ((ContextProvider) this.contextSource).get();
    SettingsDataStore educationStore = ((SettingsDataStoreProvider) this.educationStoreSource).get();
    TetherStateReader tetherStateReader = ((TetherStateReaderProvider) this.tetherStateSource).get();
    MagicCueFeatureFlags featureFlags = (MagicCueFeatureFlags) this.featureFlagsSource.get();
    // The arguments follow EducationManager's constructor order: context, store, reader, flags.
    return new EducationManager(context, educationStore, tetherStateReader, featureFlags);
  }
}
