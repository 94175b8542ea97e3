package unnamed;

public final class ReminderProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ReminderProto DEFAULT_INSTANCE;
    public int bitField;
    public int priority = 0;
    public String text = "";
    public Object payload;

    static {
        ReminderProto reminderProto = new ReminderProto();
        DEFAULT_INSTANCE = reminderProto;
        GeneratedMessageLite.registerDefaultInstance(ReminderProto.class, reminderProto);
    }

    private ReminderProto() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ReminderProto();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(ReminderProto.class);
        }
    }
}
