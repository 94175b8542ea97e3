package unnamed;

public final class ActionProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ActionProto DEFAULT_INSTANCE;
    public int bitField;
    public TitleProto target;

    static {
        ActionProto actionProto = new ActionProto();
        DEFAULT_INSTANCE = actionProto;
        GeneratedMessageLite.registerDefaultInstance(ActionProto.class, actionProto);
    }

    private ActionProto() {
    }

    public ActionProto(int i) {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ActionProto(0);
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
            return GeneratedMessageLite.parserFor(ActionProto.class);
        }
    }
}
