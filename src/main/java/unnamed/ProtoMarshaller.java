/*
 * Converts messages of one class to a byte stream and back. The default instance given at
 * construction fixes which message class parse produces.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Turns RPC messages of one class into bytes and back, in the message runtime's byte form. */
public final class ProtoMarshaller {
    private final GeneratedMessageLite defaultInstance;

    public ProtoMarshaller(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public InputStream stream(Object message) {
        // The whole message is serialized into memory before the stream is returned.
        return new ByteArrayInputStream(((GeneratedMessageLite) message).toByteArray());
    }

    public Object parse(InputStream stream) {
        try {
            // Reads the stream to its end into one array, then parses that array.
            return GeneratedMessageLite.parseFrom(defaultInstance, stream.readAllBytes());
        } catch (IOException e) {
            // Read failures become an unchecked ProtoParseException, so callers need not declare
            // IOException.
            throw new ProtoParseException("Failed to read the message.", e);
        }
    }
}
