package unnamed;

/** WorkManager internals: constraints are not met, with the stop reason. */
public final class SyncEvent {
    public final int reason;

    public SyncEvent(int reason) {
        this.reason = reason;
    }
}
