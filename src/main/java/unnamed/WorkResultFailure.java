package unnamed;

/** The run was stopped with a reason. */
public final class WorkResultFailure extends WorkResult {
    public final int reason;

    public WorkResultFailure(int reason) {
        this.reason = reason;
    }
}
