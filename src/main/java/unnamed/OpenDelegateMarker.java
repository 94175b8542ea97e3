package unnamed;

/** Marks the schema hooks a database opens with. */
public interface OpenDelegateMarker {
}
