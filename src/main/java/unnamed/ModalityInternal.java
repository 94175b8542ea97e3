/*
 * Modalities paired with integer values. toString prints the number rather than the name, so
 * MODALITY_VIDEO prints as 2 and UNRECOGNIZED as -1.
 */
package unnamed;

public enum ModalityInternal implements ProtoEnum {
    MODALITY_UNSPECIFIED(0), MODALITY_AUDIO(1), MODALITY_VIDEO(2), UNRECOGNIZED(-1);

    public final int value;

    private ModalityInternal(final int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
