// Stand-in for androidx.work.OneTimeWorkRequest: a worker class and its constraints.
package androidx.work;

public final class OneTimeWorkRequest {
    public final String workerClassName;
    public final Constraints constraints;

    OneTimeWorkRequest(String workerClassName, Constraints constraints) {
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }

    public static final class Builder {
        private final String workerClassName;
        private Constraints constraints;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workerClassName = workerClass.getName();
        }

        public Builder addTag(String tag) {
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            // constraints stays null here without setConstraints; the library defaults it to
            // Constraints.NONE.
            return new OneTimeWorkRequest(workerClassName, constraints);
        }
    }
}
