// Stand-in for androidx.work.OneTimeWorkRequest: a worker class, its tags and constraints.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OneTimeWorkRequest {
    public final String workerClassName;
    public final Set<String> tags;
    public final Constraints constraints;

    OneTimeWorkRequest(String workerClassName, Set<String> tags, Constraints constraints) {
        this.workerClassName = workerClassName;
        this.tags = tags;
        this.constraints = constraints;
    }

    public static final class Builder {
        private final String workerClassName;
        private final Set<String> tags = new LinkedHashSet<>();
        private Constraints constraints = Constraints.NONE;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workerClassName = workerClass.getName();
            tags.add(workerClassName);
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClassName, new LinkedHashSet<>(tags), constraints);
        }
    }
}
