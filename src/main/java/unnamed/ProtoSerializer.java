/*
 * Reads and writes one message type as its byte form, using the default value to choose the parsed
 * class. readFrom reads the whole input before parsing and reports parse failures as IOException.
 * writeTo writes the full message bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes one message type as the bytes of the message runtime. */
public final class ProtoSerializer {
    public final GeneratedMessageLite defaultValue;

    public ProtoSerializer(GeneratedMessageLite defaultValue, EmptyExtensionRegistry extensionRegistry) {
        this.defaultValue = defaultValue;
    }

    public Object readFrom(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until read returns -1, so an empty input parses an empty byte
        // array.
        for (int bytesRead; (bytesRead = input.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, bytesRead);
        }
        try {
            return GeneratedMessageLite.parseFrom(this.defaultValue, bytes.toByteArray());
        } catch (ProtoParseException e) {
            // Parse failures are rethrown as IOException, so callers catch a single checked type
            // for both read and parse errors.
            throw new IOException("Cannot read proto.", e);
        }
    }

    public void writeTo(Object value, OutputStream output) throws IOException {
        // Writes all bytes in one call. The stream is neither flushed nor closed here; that is
        // left to the caller.
        output.write(((GeneratedMessageLite) value).toByteArray());
    }
}
