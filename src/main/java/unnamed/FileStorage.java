/*
 * Reads and writes one serialized value in a file whose path is resolved lazily on first use and
 * then cached. Both directions go through the serializer.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

/**
 * The store's file. A missing file reads as the serializer's default; a write goes to a ".tmp"
 * file, is synced, then renamed over the file.
 */
public final class FileStorage {
    private final ProtoSerializer serializer;
    private final Function0<File> produceFile;
    private File file;

    public FileStorage(ProtoSerializer serializer, NoOpPolicy policy, Function0<File> produceFile) {
        this.serializer = serializer;
        this.produceFile = produceFile;
    }

    private synchronized File file() {
        if (this.file == null) {
            // produceFile runs once, on first use, and synchronized keeps two threads from each
            // calling it.
            this.file = this.produceFile.invoke();
        }
        return this.file;
    }

    public Object read() throws IOException {
        File file = file();
        if (!file.exists()) {
            return this.serializer.defaultValue;
        }
        try (FileInputStream input = new FileInputStream(file)) {
            return this.serializer.readFrom(input);
        }
    }

    public void write(Object value) throws IOException {
        File file = file();
        // mkdirs creates missing parent directories. Its result is ignored, so a failure surfaces
        // when the temp file is opened.
        file.getParentFile().mkdirs();
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(scratch)) {
            this.serializer.writeTo(value, output);
            // Syncing before the rename puts the bytes on disk before the file is replaced. If
            // writing throws, the rename never runs and the old file stays.
            output.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file + ".");
        }
    }
}
