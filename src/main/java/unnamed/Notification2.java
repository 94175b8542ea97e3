/*
 * A protobuf-lite message with a title, an int kind, an int hintType, an int bits and an untyped
 * payload, whose info array names Label and NotificationDataInternal. A field initializer builds
 * the default instance and the later static block registers it. dynamicMethod creates new
 * instances and builders and obtains the parser for this class.
 */
package unnamed;

public final class Notification2 extends GeneratedMessageLite implements ProtoMessage {
    public static final Notification2 DEFAULT_INSTANCE = new Notification2();

    public int bits;
    public Object payload;
    public int kind;
    public String title;
    public int hintType;

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    Label.class,
                    NotificationDataInternal.class};

                return new MessageInfo(Notification2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Notification2();
            }
            case 4: {
                return new MessageBuilder(Notification2.DEFAULT_INSTANCE);
            }
            case 5: {
                return Notification2.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Notification2.class);
            }
        }
        return null;
    }


    static {
        GeneratedMessageLite.registerDefaultInstance(Notification2.class, Notification2.DEFAULT_INSTANCE);
    }

    /**
     * title starts as an empty string instead of null and kind is set to 0; payload stays null and
     * hintType stays 0.
     */
    private Notification2() {
        this.title = "";
        this.kind = 0;
    }
}
