package unnamed;

public final class InsightFactory implements InstanceFactory {
    private final DependencyProvider dependency;

    public InsightFactory(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final EducationStore get() {
        return new EducationStore((StoreHolder) this.dependency.get());
    }
}
