/*
 * Maps each hint type to its wire number, with UNRECOGNIZED as -1. toString prints that number, so
 * HINT_TYPE_CALL shows as 3, not as its name.
 */
package unnamed;

public enum HintTypeInternal implements ProtoEnum {
    HINT_TYPE_UNSPECIFIED(0),
    HINT_TYPE_ERROR(1),
    HINT_TYPE_NOTIFICATION(2),
    HINT_TYPE_CALL(3),
    UNRECOGNIZED(-1);

    public final int number;

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    private HintTypeInternal(int number) {
        this.number = number;
    }
}
