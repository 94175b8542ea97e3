package unnamed;

/**
 * Holds shared notification and insight filter instances. There is no per-instance state.
 */
public final class NotificationSourceConstants extends SessionConverter {
   public static final NotificationSourceConstants INSTANCE = new NotificationSourceConstants();
   public static final ProtoConverter notificationFilter = NoOpSink.INSTANCE;
   public static final ProtoConverter insightFilter = StringKeyConverter.INSTANCE;
}
