/*
 * Gives every message reflective equality, hashing, printing and a tagged binary form. Fields are
 * found once per class by reflection, sorted by name and cached, so writing and reading walk them
 * in the same order. toByteArray writes a format byte and then the body. parseFrom checks that
 * byte, rebuilds the message through registered defaults, and rejects malformed or trailing bytes.
 * Nested messages record their class name, which lets readValue load the class and find its
 * default.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of every message class. The byte form is this runtime's own: a format byte, then each
 * message as its field count and its field values in field-name order, every value tagged with
 * its kind, so oneof Object fields and list elements describe themselves. The message-info
 * strings are never read.
 */
public abstract class GeneratedMessageLite implements ProtoMessage {
    /**
     * The leading byte of every encoding; parseFrom rejects any other value before reading the
     * body.
     */
    private static final int FORMAT = 1;
    /**
     * Filled by each message's static block through registerDefaultInstance; parserFor and
     * readBody look classes up here.
     */
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();
    /**
     * Caches each class's sorted instance fields so reflection runs once per class, and
     * ConcurrentHashMap lets threads share the cache.
     */
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    /** 3 info, 4 new instance, 5 builder, 6 default instance, 7 parser. */
    public abstract Object dynamicMethod(int method);

    public static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULTS.put(type, instance);
    }

    /** The default instance serves as the parser, through {@link #parseFrom}. */
    public static Object parserFor(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoList(list);
    }

    public final MessageBuilder newBuilder() {
        // Goes through dynamicMethod(5), so a subclass without that case returns null here.
        return (MessageBuilder) dynamicMethod(5);
    }

    public final MessageBuilder toBuilder() {
        MessageBuilder builder = newBuilder();
        MessageBuilder.mergeInto(builder.message, this);
        return builder;
    }

    /**
     * Keeps non-synthetic instance fields, makes them accessible and sorts them by name, because
     * getDeclaredFields has no fixed order. Adding or renaming a field changes the layout, so
     * older bytes then fail the count check or land in another field.
     */
    static Field[] fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> out = new ArrayList<>();
            for (Field f : t.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            out.sort(Comparator.comparing(Field::getName));
            return out.toArray(new Field[0]);
        });
    }

    /**
     * Reads one field, turning the checked IllegalAccessException into an unchecked one so equals
     * and the writers need no throws clause.
     */
    final Object get(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(FORMAT);
            writeBody(out, this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeBody(DataOutputStream out, GeneratedMessageLite message) throws IOException {
        Field[] fields = fields(message.getClass());
        // The count comes first so readBody can refuse bytes written for a class with a different
        // number of fields.
        out.writeInt(fields.length);
        for (Field f : fields) {
            writeValue(out, message.get(f));
        }
    }

    /**
     * Every value starts with a one-byte kind tag that readValue switches on; for example, the int
     * 5 becomes 01 00 00 00 05. Any other type, such as an enum or a Map, throws.
     */
    private static void writeValue(DataOutputStream out, Object v) throws IOException {
        if (v == null) {
            out.writeByte(0);
        } else if (v instanceof Integer) {
            out.writeByte(1);
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.writeByte(2);
            out.writeLong((Long) v);
        } else if (v instanceof Float) {
            out.writeByte(3);
            out.writeFloat((Float) v);
        } else if (v instanceof Double) {
            out.writeByte(4);
            out.writeDouble((Double) v);
        } else if (v instanceof Boolean) {
            out.writeByte(5);
            out.writeBoolean((Boolean) v);
        } else if (v instanceof String) {
            // Strings are written as a byte count and raw UTF-8 instead of writeUTF, so they are
            // not limited to 65535 bytes; for example, "hé" gives 06, then length 3, then 68 C3
            // A9.
            byte[] b = ((String) v).getBytes(StandardCharsets.UTF_8);
            out.writeByte(6);
            out.writeInt(b.length);
            out.write(b);
        } else if (v instanceof GeneratedMessageLite) {
            out.writeByte(7);
            out.writeUTF(v.getClass().getName());
            writeBody(out, (GeneratedMessageLite) v);
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            out.writeByte(8);
            out.writeInt(list.size());
            // Each element carries its own tag, so a list may mix kinds and hold nulls.
            for (Object e : list) {
                writeValue(out, e);
            }
        } else if (v instanceof byte[]) {
            out.writeByte(9);
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        } else {
            throw new IllegalStateException("Unsupported field value: " + v.getClass());
        }
    }

    /** Parses bytes written by {@link #toByteArray} into a new message of the default's class. */
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            if (in.readByte() != FORMAT) {
                throw new ProtoParseException("Unknown format.");
            }
            GeneratedMessageLite message = readBody(in, defaultInstance);
            // For an in-memory stream, available() is the exact number of unread bytes, so any
            // leftover byte fails the parse.
            if (in.available() != 0) {
                throw new ProtoParseException("Trailing bytes.");
            }
            return message;
        } catch (IOException | IllegalAccessException | RuntimeException e) {
            if (e instanceof ProtoParseException) {
                throw (ProtoParseException) e;
            }
            throw new ProtoParseException("Failed to parse the message.", e);
        }
    }

    private static GeneratedMessageLite readBody(DataInputStream in, GeneratedMessageLite defaultInstance)
            throws IOException, IllegalAccessException {
        // Code 4 asks for a new empty instance of the default's class, which is then filled field
        // by field.
        GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
        Field[] fields = fields(message.getClass());
        // A mismatch means the bytes fit another field set, for example 3 values read into a class
        // that now has 4 fields.
        if (in.readInt() != fields.length) {
            throw new ProtoParseException("Field count mismatch.");
        }
        for (Field f : fields) {
            Object v = readValue(in);
            // A list read for a field becomes a ProtoList with makeImmutable called, in place of
            // the plain ArrayList that readValue built.
            if (v instanceof List) {
                v = new ProtoList((List) v);
                ((ProtoList) v).makeImmutable();
            }
            // Field.set checks the value's type, so a value of the wrong kind throws
            // IllegalArgumentException, which parseFrom reports as a parse failure.
            f.set(message, v);
        }
        return message;
    }

    private static Object readValue(DataInputStream in) throws IOException, IllegalAccessException {
        int tag = in.readByte();
        switch (tag) {
            case 0:
                return null;
            case 1:
                return in.readInt();
            case 2:
                return in.readLong();
            case 3:
                return in.readFloat();
            case 4:
                return in.readDouble();
            case 5:
                return in.readBoolean();
            case 6:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case 7: {
                Class<?> type;
                try {
                    // Loading with initialize false runs none of the named class's code, so the
                    // subtype check below happens first.
                    type = Class.forName(in.readUTF(), false, GeneratedMessageLite.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new ProtoParseException("Unknown message class.", e);
                }
                if (!GeneratedMessageLite.class.isAssignableFrom(type)) {
                    throw new ProtoParseException("Not a message class: " + type.getName());
                }
                try {
                    // Initializing now runs the class's static block, which registers its default,
                    // as Detail's does, for the lookup below.
                    Class.forName(type.getName(), true, type.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new ProtoParseException("Unknown message class.", e);
                }
                // A class that registers no default gives null here, and readBody then throws
                // NullPointerException, which parseFrom reports as a parse failure.
                return readBody(in, DEFAULTS.get(type));
            }
            case 8: {
                int count = in.readInt();
                // Each element needs at least one tag byte, so a count above the bytes left cannot
                // be valid, and the check stops a huge ArrayList being allocated.
                if (count < 0 || count > in.available()) {
                    throw new ProtoParseException("Bad list length.");
                }
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case 9:
                return readBytes(in);
            default:
                throw new ProtoParseException("Unknown value tag " + tag + ".");
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        // Checking against available() keeps a corrupt length, such as 2147483647, from allocating
        // a huge array before readFully fails.
        if (length < 0 || length > in.available()) {
            throw new ProtoParseException("Bad length.");
        }
        byte[] b = new byte[length];
        in.readFully(b);
        return b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Classes must match exactly, so an instance of a subclass never equals one of its parent.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field f : fields(getClass())) {
            // deepEquals compares byte arrays and nested arrays by content, where plain equals
            // would compare them by identity.
            if (!Objects.deepEquals(get(f), ((GeneratedMessageLite) other).get(f))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = getClass().hashCode();
        for (Field f : fields(getClass())) {
            // Wrapping each value in a one-element array lets deepHashCode hash byte arrays by
            // content and null as 0, matching equals.
            h = 31 * h + Arrays.deepHashCode(new Object[] {get(f)});
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(getClass().getSimpleName()).append('{');
        for (Field f : fields(getClass())) {
            // Values print through their own toString, so a byte array shows its type and
            // identity, not its bytes.
            s.append(f.getName()).append('=').append(get(f)).append(';');
        }
        return s.append('}').toString();
    }
}
