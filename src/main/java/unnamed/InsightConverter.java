/*
 * Singleton that gathers shared references to five protobuf converter singletons under one holder:
 * events, call insights, actions, sessions and markers.
 */
package unnamed;

public final class InsightConverter extends AbstractInsightConverter {
    public static final InsightConverter INSTANCE = new InsightConverter();
    public static final ProtoConverter eventConverter = EventConverter.INSTANCE;
    public static final ProtoConverter callInsightConverter = CallInsightConverter.INSTANCE;
    public static final ProtoConverter actionConverter = ActionConverter.INSTANCE;
    public static final ProtoConverter sessionConverter = SessionConverter.INSTANCE;
    public static final ProtoConverter markerConverter = MarkerConverter.INSTANCE;
}
