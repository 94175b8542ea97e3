package unnamed;

/** WorkManager internals: a constraint tracker whose listeners share one {@link ListenerState}. */
public final class ListenerHolder {
    public final ListenerState state;

    public ListenerHolder(ListenerState state) {
        this.state = state;
    }
}
