package unnamed;

/**
 * Singleton whose static fields point at other converter singletons and are set at class
 * initialization.
 */
public final class ConverterRegistry extends NotificationDataConverter {
  public static final ConverterRegistry INSTANCE = new ConverterRegistry();
  public static final ProtoConverter insightConverter = NullTimeProvider.INSTANCE;
  public static final ProtoConverter cueConverter = CompanionFactory.INSTANCE;
}
