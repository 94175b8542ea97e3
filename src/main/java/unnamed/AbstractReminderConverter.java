/*
 * Copies a ReminderProto into a KeyValueInternal and back: the text under presence bit 1, then a
 * oneof payload whose case number picks one of five boxed types. Each direction writes into one
 * builder started from the target's default instance and calls build() once at the end. Every
 * payload branch needs both its case test and a CompatUtils.reminderCaseIndex result one higher
 * than the case, for example reminderCaseIndex(4) == 5 for case 4. Case numbers are kept
 * unchanged, so case 4 carrying 1.5F comes back as case 4 carrying 1.5F.
 */
package unnamed;

// Converts a keyed value whose oneof payload may be a string, int, float, boolean or long.
class AbstractReminderConverter extends ProtoConverter {
    /**
     * Bit 1 carries the text. The oneof case number is copied unchanged: it is payloadCase on the
     * proto side and count on the model side.
     */
    @Override
    protected final Object toInternal(Object reminderProtoObj) {
        ReminderProto reminderProto = (ReminderProto)reminderProtoObj;
        MessageBuilder messageBuilder = KeyValueInternal.DEFAULT_INSTANCE.newBuilder();
        if ((reminderProto.bitField & 1) != 0) {
            String text = reminderProto.text;
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            // A text marked present but null throws NullPointerException before bit 1 is set.
            text.getClass();
            keyValue.bits = keyValue.bits | 1;
            keyValue.text = text;
        }

        // Cases 2 to 6 hold a String, int, float, boolean and long payload, in that order. Any
        // other case, including 0, leaves both the payload and the case unset.
        if (reminderProto.payloadCase == 2 && CompatUtils.reminderCaseIndex(2) == 3) {
            // Inside the branch the case is already 2, so the fallback after the colon is never
            // taken. The same holds for each fallback below.
            String payload = reminderProto.payloadCase == 2 ? (String)reminderProto.payload : "";
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            // Only the String case is null-checked with getClass(). In the primitive cases,
            // unboxing a null payload throws NullPointerException.
            payload.getClass();
            // count holds the case on the model side and is written next to the payload, so the
            // two change together.
            keyValue.count = 2;
            keyValue.payload = payload;
        }

        if (reminderProto.payloadCase == 3 && CompatUtils.reminderCaseIndex(3) == 4) {
            // The cast must match the case. A payload of another boxed type throws
            // ClassCastException.
            int payload = reminderProto.payloadCase == 3 ? ((Integer)reminderProto.payload).intValue() : 0;
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            keyValue.count = 3;
            keyValue.payload = payload;
        }

        if (reminderProto.payloadCase == 4 && CompatUtils.reminderCaseIndex(4) == 5) {
            // A Float 1.5F stays 1.5F. A Double under case 4 fails the cast instead.
            float payload = reminderProto.payloadCase == 4 ? ((Float)reminderProto.payload).floatValue() : 0.0F;
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            keyValue.count = 4;
            keyValue.payload = payload;
        }

        if (reminderProto.payloadCase == 5 && CompatUtils.reminderCaseIndex(5) == 6) {
            boolean payload = reminderProto.payloadCase == 5 ? ((Boolean)reminderProto.payload).booleanValue() : false;
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            keyValue.count = 5;
            keyValue.payload = payload;
        }

        if (reminderProto.payloadCase == 6 && CompatUtils.reminderCaseIndex(6) == 7) {
            // A Long under case 6 keeps its full 64-bit value. An Integer there throws
            // ClassCastException instead of widening.
            long payload = reminderProto.payloadCase == 6 ? ((Long)reminderProto.payload).longValue() : 0L;
            messageBuilder.ensureMutable();
            KeyValueInternal keyValue = (KeyValueInternal)messageBuilder.message;
            keyValue.count = 6;
            keyValue.payload = payload;
        }

        // The source case is a single value, so at most one payload branch runs.
        return (KeyValueInternal)messageBuilder.build();
    }

    /**
     * This mirrors toInternal: it reads count and writes priority. Keep the case-to-type table
     * identical in both methods, or a round trip fails the casts.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        KeyValueInternal keyValue = (KeyValueInternal)modelObj;
        MessageBuilder reminderBuilder = ReminderProto.DEFAULT_INSTANCE.newBuilder();
        // toExternal reads count as the case and writes reminder.payloadCase, keeping the same
        // five-type table.
        if ((keyValue.bits & 1) != 0) {
            String text = keyValue.text;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            // A present but null text throws here, before bit 1 is set on the ReminderProto.
            text.getClass();
            reminder.bitField |= 1;
            reminder.text = text;
        }

        if (keyValue.count == 2 && CompatUtils.reminderCaseIndex(2) == 3) {
            String payload = keyValue.count == 2 ? (String)keyValue.payload : "";
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            // A null String payload under case 2 throws NullPointerException here.
            payload.getClass();
            reminder.payloadCase = 2;
            reminder.payload = payload;
        }

        if (keyValue.count == 3 && CompatUtils.reminderCaseIndex(3) == 4) {
            // For cases 3 to 6 the payload is unboxed, so a null value throws
            // NullPointerException. A value of the wrong boxed type throws ClassCastException.
            int payload = keyValue.count == 3 ? ((Integer)keyValue.payload).intValue() : 0;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.payloadCase = 3;
            reminder.payload = payload;
        }

        if (keyValue.count == 4 && CompatUtils.reminderCaseIndex(4) == 5) {
            float payload = keyValue.count == 4 ? ((Float)keyValue.payload).floatValue() : 0.0F;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.payloadCase = 4;
            reminder.payload = payload;
        }

        if (keyValue.count == 5 && CompatUtils.reminderCaseIndex(5) == 6) {
            boolean payload = keyValue.count == 5 ? ((Boolean)keyValue.payload).booleanValue() : false;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.payloadCase = 5;
            reminder.payload = payload;
        }

        if (keyValue.count == 6 && CompatUtils.reminderCaseIndex(6) == 7) {
            long payload = keyValue.count == 6 ? ((Long)keyValue.payload).longValue() : 0L;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.payloadCase = 6;
            reminder.payload = payload;
        }

        // A count outside 2 to 6, such as 0 or 7, leaves the result with only the text, and only
        // if bit 1 was set.
        return (ReminderProto)reminderBuilder.build();
    }

    public AbstractReminderConverter() {
        super(0);
    }
}
