package unnamed;

/** A state of a store, at a version. */
public abstract class Snapshot {
    public final int version;

    Snapshot(int version) {
        this.version = version;
    }
}
