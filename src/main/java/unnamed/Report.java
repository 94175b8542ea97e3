/*
 * A protobuf-lite message with a Metadata header and two repeated lists, items and itemsList,
 * whose info array names NestedMessage and ListMessage. The static block builds, stores and
 * registers the default, which dynamicMethod returns for default and builder requests; new
 * instances come from the private constructor.
 */
package unnamed;

public final class Report extends GeneratedMessageLite implements ProtoMessage {
    public static final Report DEFAULT_INSTANCE;

    public int bits;
    public Metadata header;
    public ProtoList items;
    public ProtoList itemsList;

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2: {
                Object[] types = {
                    "",
                    "", NestedMessage.class,
                    "", ListMessage.class,
                    ""};
                return new MessageInfo(Report.DEFAULT_INSTANCE, "", types);
            }
            case 3: {
                return new Report();
            }
            case 4: {
                return new MessageBuilder(Report.DEFAULT_INSTANCE);
            }
            case 5: {
                return Report.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Report.class);
            }
        }
        return null;
    }

    static {
        Report report = new Report();
        DEFAULT_INSTANCE = report;
        GeneratedMessageLite.registerDefaultInstance(Report.class, report);
    }

    private Report() {
        // The chained assignment points both lists at the one shared EmptyProtoList.INSTANCE;
        // header stays null.
        this.itemsList = items = EmptyProtoList.INSTANCE;
    }

}
