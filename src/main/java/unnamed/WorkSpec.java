/*
 * An immutable record: id, name and state are final and set once by the constructor.
 */
package unnamed;

/** One stored work request: its id, worker class name and state (WorkManager internals). */
public final class WorkSpec {
    public enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    public final String id;
    public final String name;
    public final State state;

    public WorkSpec(String id, String name, State state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    /** The id under which the request's system job is recorded. */
    public static String generationalId(WorkSpec workSpec) {
        // The generational id is the plain id here, so lookups keyed by it use WorkSpec.id.
        return workSpec.id;
    }
}
