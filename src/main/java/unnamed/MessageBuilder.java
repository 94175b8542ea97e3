/*
 * Builds protocol messages copy-on-write. A builder starts from the object that dynamicMethod(4)
 * returns on the default instance. build freezes the message's lists and hands it out. The next
 * ensureMutable moves writes to a merged copy, so the built message stays unchanged. mergeInto
 * walks the fields by reflection and also produces that copy.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

/** Builder of a message: writes go to {@code message}, copied first once it has been built. */
public class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite message;
    /**
     * True from build until the next ensureMutable; while it is true, message is shared with a
     * caller and must not be written.
     */
    private boolean built;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
    }

    /** Copies the message first when it was already handed out by {@link #build}. */
    public final void ensureMutable() {
        if (built) {
            GeneratedMessageLite copy = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
            mergeInto(copy, message);
            message = copy;
            built = false;
        }
    }

    public final GeneratedMessageLite build() {
        if (!built) {
            // Only fields holding a ProtoList are frozen; nested messages are left as they are.
            for (Field f : GeneratedMessageLite.fields(message.getClass())) {
                if (message.get(f) instanceof ProtoList) {
                    ((ProtoList) message.get(f)).makeImmutable();
                }
            }
            built = true;
        }
        return message;
    }

    /**
     * Merges {@code source} into {@code target} (same class): set scalars, strings and oneof values
     * overwrite, sub-messages of the same class merge, lists append.
     */
    public static void mergeInto(Object target, Object source) {
        GeneratedMessageLite to = (GeneratedMessageLite) target;
        GeneratedMessageLite from = (GeneratedMessageLite) source;
        GeneratedMessageLite defaults = (GeneratedMessageLite) from.dynamicMethod(6);
        try {
            for (Field f : GeneratedMessageLite.fields(from.getClass())) {
                Object value = from.get(f);
                Object current = to.get(f);
                if (value instanceof ProtoList) {
                    // An empty source list changes nothing. Otherwise the target's list is copied
                    // and the source's elements are appended, so [1] merged with [2, 3] gives [1,
                    // 2, 3].
                    if (!((ProtoList) value).isEmpty()) {
                        ProtoList list = GeneratedMessageLite.mutableCopy((ProtoList) current);
                        list.addAll((ProtoList) value);
                        f.set(to, list);
                    }
                } else if (value instanceof GeneratedMessageLite && current != null
                        && current.getClass() == value.getClass()) {
                    // The new object receives current first and value second, so fields set in
                    // value win while current's other fields survive, and the target's old
                    // sub-message is not edited.
                    GeneratedMessageLite merged =
                            (GeneratedMessageLite) ((GeneratedMessageLite) value).dynamicMethod(4);
                    mergeInto(merged, current);
                    mergeInto(merged, value);
                    f.set(to, merged);
                } else if (!Objects.equals(value, defaults.get(f))) {
                    f.set(to, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
