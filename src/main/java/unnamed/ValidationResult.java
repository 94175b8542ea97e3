/*
 * Immutable once built; the message is whatever the creator passed, since nothing here checks it
 * against isValid.
 */
package unnamed;

/** Whether a found schema matches the expected one; on a mismatch, both descriptions. */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
