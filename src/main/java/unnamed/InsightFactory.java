package unnamed;

public final class InsightFactory implements DependencyProvider {
    private final DependencyProvider dependency;

    public InsightFactory(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final SettingsDataStore get() {
        return new SettingsDataStore((StoreHolder) this.dependency.get());
    }
}
