/*
 * The constructor freezes the list, so the one shared instance is immutable before any field can
 * see it.
 */
package unnamed;

/** The shared empty, immutable list every repeated field starts with. */
public final class EmptyProtoList extends ProtoList {
    public static final EmptyProtoList INSTANCE = new EmptyProtoList();

    private EmptyProtoList() {
        makeImmutable();
    }
}
