/*
 * A protobuf-lite message with five strings (id, title, message, url, packageName) and three lists
 * (images, actions, attributes). A default instance is built and registered when the class loads.
 * dynamicMethod maps numbered requests to the schema, a fresh instance, a builder, the default
 * instance or a parser.
 */
package unnamed;

public final class DetailsProto extends GeneratedMessageLite implements ProtoMessage {
    public static final DetailsProto DEFAULT_INSTANCE;
    public int bitField;
    public String id = "";
    public String title ="";
    public String message ="";
    public String url;
    public String packageName ;
    public ProtoList images;
    public ProtoList actions;
    public ProtoList attributes;

    static {
        DetailsProto detailsProto = new DetailsProto();
        DEFAULT_INSTANCE = detailsProto;
        GeneratedMessageLite.registerDefaultInstance(DetailsProto.class, detailsProto);
    }

    /**
     * url and packageName start as "", and all three lists start as the same shared EmptyProtoList
     * instance, so a new message holds no null in these fields.
     */
    private DetailsProto() {
        this.url = "";
        this.packageName = "";
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.images = emptyProtoList;
        this.actions = emptyProtoList;
        this.attributes = emptyProtoList;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 gives operation 2; that schema array references ReminderProto.class and
        // Detail.class. Method 7 gives the parser, and other numbers give null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", "", "", "", "", "", ReminderProto.class, "", Detail.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new DetailsProto();
        } else {
            if (operation == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (operation == 5) {
                return DEFAULT_INSTANCE;
            }
            if (operation != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(DetailsProto.class);
        }
    }
}
