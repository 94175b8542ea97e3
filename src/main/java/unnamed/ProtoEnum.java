package unnamed;

/** Marker of a message enum. */
public interface ProtoEnum {
}
