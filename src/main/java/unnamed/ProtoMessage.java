package unnamed;

/** Marker of a message class. */
public interface ProtoMessage {
}
