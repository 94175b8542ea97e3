/*
 * Builds a new SettingsDataStore on every get call, from the StoreHolder that the wrapped provider
 * supplies.
 */
package unnamed;

public final class SettingsDataStoreProvider implements DependencyProvider {
    private final DependencyProvider storeHolderProvider;

    public SettingsDataStoreProvider(DependencyProvider storeHolderProvider) {
        this.storeHolderProvider = storeHolderProvider;
    }

    @Override
    public final SettingsDataStore get() {
        // The provider's result is cast to StoreHolder, so any other type throws
        // ClassCastException.
        return new SettingsDataStore((StoreHolder) this.storeHolderProvider.get());
    }
}
