package unnamed;

import android.content.Context;

/**
 * Builds a new EducationManager on every call to get(), from four sources.
 */
public final class InsightProcessorProvider implements DependencyProvider {
  private final DependencyProvider scopeSource;
  private final DependencyProvider educationStoreSource;
  private final DependencyProvider tetherStateSource;
  private final DependencyProvider contextSource;

  public InsightProcessorProvider(DependencyProvider contextSource, DependencyProvider educationStoreSource, DependencyProvider tetherStateSource, DependencyProvider scopeSource) {
    this.contextSource = contextSource;
    this.educationStoreSource = educationStoreSource;
    this.tetherStateSource = tetherStateSource;
    this.scopeSource = scopeSource;
  }


  /**
   * Three sources are cast to concrete provider types, and a source of another type fails with
   * ClassCastException. Only scopeSource is read through the untyped get().
   */
  @Override
  public final Object get() {
    DependencyProvider scopeSource = this.scopeSource;
    DependencyProvider educationStoreSource = this.educationStoreSource;
    DependencyProvider tetherStateSource = this.tetherStateSource;
    DependencyProvider contextSource = this.contextSource;
    Context context = ((ContextProvider) contextSource).get();
    SettingsDataStore educationStore = ((InsightFactory) educationStoreSource).get();
    TetherStateReader tetherStateReader = ((TetheringFactory) tetherStateSource).get();
    MagicCueFeatureFlags linkScope = (MagicCueFeatureFlags) scopeSource.get();
    return new EducationManager(context, educationStore, tetherStateReader, linkScope);
  }
}
