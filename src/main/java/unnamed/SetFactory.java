package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provides a read-only set of one value per provider plus the values of each collection provider. */
public final class SetFactory implements DependencyProvider {
  public static final int MARKER = 0;
  private final List providers;
  private final List collectionProviders;

  public SetFactory(List providers, List collectionProviders) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public final Set get() {
    // LinkedHashSet keeps first-insertion order and drops repeats: single values "a" and "b" plus
    // a collection ["b", "c"] give [a, b, c].
    Set set = new LinkedHashSet();
    for (Object provider : providers) {
      set.add(((DependencyProvider) provider).get());
    }
    for (Object provider : collectionProviders) {
      set.addAll((Collection) ((DependencyProvider) provider).get());
    }
    // Each call returns a new read-only view over a new set.
    return Collections.unmodifiableSet(set);
  }
}
