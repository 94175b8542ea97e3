/*
 * Hint categories, each carrying its integer number, with UNRECOGNIZED at -1; toString prints the
 * number, not the constant's name.
 */
package unnamed;

public enum HintType implements ProtoEnum {
    HINT_TYPE_UNSPECIFIED(0),
    HINT_TYPE_ERROR(1),
    HINT_TYPE_NOTIFICATION(2),
    HINT_TYPE_CALL(3),
    UNRECOGNIZED(-1);

    public final int value;

    HintType(int number) {
        this.value = number;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
