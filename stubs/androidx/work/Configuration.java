// Stand-in for androidx.work.Configuration: the WorkManager set-up an Application hands over by
// implementing Configuration.Provider (here only the worker factory).
package androidx.work;

public final class Configuration {
    private final WorkerFactory workerFactory;

    Configuration(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    /** Implemented by the Application to supply the configuration. */
    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        private WorkerFactory workerFactory;

        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        public Configuration build() {
            // Without setWorkerFactory the factory stays null here; the library falls back to a
            // default WorkerFactory.
            return new Configuration(workerFactory);
        }
    }
}
