/*
 * A message with a bit field and two nested message fields, record_ and session_, that start null.
 * dynamicMethod serves the default instance, builders, schema info, new instances and a parser to
 * the GeneratedMessageLite base.
 */
package unnamed;

public final class PayloadAMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final PayloadAMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public Details record_;
    public SessionInternal session_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadAMessage.class, DEFAULT_INSTANCE = new PayloadAMessage(0));
    }

    private PayloadAMessage() {
    }

    @Override
    public final Object dynamicMethod(final int method) {
        switch (method - 1) {
            case 5: {
                return PayloadAMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(PayloadAMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(PayloadAMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new PayloadAMessage(0);
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(PayloadAMessage.class);
            }
        }
    }

    /**
     * Both the registered default instance and every instance from dynamicMethod code 4 come from
     * this constructor; its argument has no effect.
     */
    public PayloadAMessage(int i) {
    }
}
