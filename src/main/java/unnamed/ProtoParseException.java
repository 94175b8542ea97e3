/*
 * An unchecked exception for bytes that do not parse as the expected message. ProtoSerializer
 * rethrows it as IOException.
 */
package unnamed;

/** Thrown when bytes are not a message of the expected class. */
public class ProtoParseException extends RuntimeException {
    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
