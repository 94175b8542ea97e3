package unnamed;

/** Helpers for message enums. */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    /** The number stored for an UNRECOGNIZED enum value. */
    public static int unrecognizedValue() {
        return -1;
    }
}
