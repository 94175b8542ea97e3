/*
 * Media modalities, each carrying its integer number, with UNRECOGNIZED at -1; toString prints
 * that number.
 */
package unnamed;

public enum Modality implements ProtoEnum {
    MODALITY_UNSPECIFIED(0),
    MODALITY_AUDIO(1),
    MODALITY_VIDEO(2),
    UNRECOGNIZED(-1);

    public final int value;

    Modality(int number) {
        this.value = number;
    }

    public final String toString() {
        return Integer.toString(this.value);
    }
}
