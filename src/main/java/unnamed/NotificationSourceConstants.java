package unnamed;

/**
 * Holds shared notification and insight filter instances. There is no per-instance state.
 */
public final class NotificationSourceConstants extends SessionConverter {
   public static final NotificationSourceConstants INSTANCE = new NotificationSourceConstants();
   public static final FeatureFilter notificationFilter = NotificationFeatureFilter.INSTANCE;
   public static final FeatureFilter insightFilter = InsightFeatureFilter.INSTANCE;
}
