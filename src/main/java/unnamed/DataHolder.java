/*
 * Pairs a stored value with its hash and the version handed on to Snapshot, all fixed at
 * construction.
 */
package unnamed;

/** A value read from or written to a store, with the hash it had then. */
public final class DataHolder extends Snapshot {
    public final Object value;
    public final int valueHash;

    public DataHolder(Object value, int valueHash, int version) {
        super(version);
        this.value = value;
        this.valueHash = valueHash;
    }
}
