package unnamed;

public final class SettingsDataStoreProvider implements DependencyProvider {
    private final DependencyProvider dependency;

    public SettingsDataStoreProvider(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final SettingsDataStore get() {
        return new SettingsDataStore((StoreHolder) this.dependency.get());
    }
}
