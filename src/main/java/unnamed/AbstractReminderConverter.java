package unnamed;

// Converts a keyed value whose oneof payload may be a string, int, float, boolean or long.
class AbstractReminderConverter extends ProtoConverter {
    /**
     * Bit 1 carries the text. The oneof case number is copied unchanged: it is priority on the
     * proto side and count on the model side.
     */
    @Override
    protected final Object toInternal(Object reminderProtoObj) {
        ReminderProto reminderProto = (ReminderProto)reminderProtoObj;
        MessageBuilder messageBuilder = KeyValueInternal.DEFAULT_INSTANCE.newBuilder();
        if ((reminderProto.bitField & 1) != 0) {
            String text = reminderProto.text;
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            text.getClass();
            messageWithInt.bits = messageWithInt.bits | 1;
            messageWithInt.text = text;
        }

        // Cases 2 to 6 hold a String, int, float, boolean and long payload, in that order. Any
        // other case, including 0, leaves both the payload and the case unset.
        if (reminderProto.priority == 2 && CompatUtils.remapLegacyCode(2) == 3) {
            String payload = reminderProto.priority == 2 ? (String)reminderProto.payload : "";
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            // Only the String case is null-checked with getClass(). In the primitive cases,
            // unboxing a null payload throws NullPointerException.
            payload.getClass();
            messageWithInt.count = 2;
            messageWithInt.payload = payload;
        }

        if (reminderProto.priority == 3 && CompatUtils.remapLegacyCode(3) == 4) {
            // The cast must match the case. A payload of another boxed type throws
            // ClassCastException.
            int payload = reminderProto.priority == 3 ? ((Integer)reminderProto.payload).intValue() : 0;
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            messageWithInt.count = 3;
            messageWithInt.payload = payload;
        }

        if (reminderProto.priority == 4 && CompatUtils.remapLegacyCode(4) == 5) {
            float payload = reminderProto.priority == 4 ? ((Float)reminderProto.payload).floatValue() : 0.0F;
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            messageWithInt.count = 4;
            messageWithInt.payload = payload;
        }

        if (reminderProto.priority == 5 && CompatUtils.remapLegacyCode(5) == 6) {
            boolean payload = reminderProto.priority == 5 ? ((Boolean)reminderProto.payload).booleanValue() : false;
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            messageWithInt.count = 5;
            messageWithInt.payload = payload;
        }

        if (reminderProto.priority == 6 && CompatUtils.remapLegacyCode(6) == 7) {
            long payload = reminderProto.priority == 6 ? ((Long)reminderProto.payload).longValue() : 0L;
            messageBuilder.ensureMutable();
            KeyValueInternal messageWithInt = (KeyValueInternal)messageBuilder.message;
            messageWithInt.count = 6;
            messageWithInt.payload = payload;
        }

        return (KeyValueInternal)messageBuilder.build();
    }

    /**
     * This mirrors toInternal: it reads count and writes priority. Keep the case-to-type table
     * identical in both methods, or a round trip fails the casts.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        KeyValueInternal messageWithInt = (KeyValueInternal)modelObj;
        MessageBuilder reminderBuilder = ReminderProto.DEFAULT_INSTANCE.newBuilder();
        if ((messageWithInt.bits & 1) != 0) {
            String text = messageWithInt.text;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            text.getClass();
            reminder.bitField |= 1;
            reminder.text = text;
        }

        if (messageWithInt.count == 2 && CompatUtils.remapLegacyCode(2) == 3) {
            String payload = messageWithInt.count == 2 ? (String)messageWithInt.payload : "";
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            payload.getClass();
            reminder.priority = 2;
            reminder.payload = payload;
        }

        if (messageWithInt.count == 3 && CompatUtils.remapLegacyCode(3) == 4) {
            int payload = messageWithInt.count == 3 ? ((Integer)messageWithInt.payload).intValue() : 0;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.priority = 3;
            reminder.payload = payload;
        }

        if (messageWithInt.count == 4 && CompatUtils.remapLegacyCode(4) == 5) {
            float payload = messageWithInt.count == 4 ? ((Float)messageWithInt.payload).floatValue() : 0.0F;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.priority = 4;
            reminder.payload = payload;
        }

        if (messageWithInt.count == 5 && CompatUtils.remapLegacyCode(5) == 6) {
            boolean payload = messageWithInt.count == 5 ? ((Boolean)messageWithInt.payload).booleanValue() : false;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.priority = 5;
            reminder.payload = payload;
        }

        if (messageWithInt.count == 6 && CompatUtils.remapLegacyCode(6) == 7) {
            long payload = messageWithInt.count == 6 ? ((Long)messageWithInt.payload).longValue() : 0L;
            reminderBuilder.ensureMutable();
            ReminderProto reminder = (ReminderProto)reminderBuilder.message;
            reminder.priority = 6;
            reminder.payload = payload;
        }

        return (ReminderProto)reminderBuilder.build();
    }

    public AbstractReminderConverter() {
        super(0);
    }
}
