package unnamed;

public final class ConverterRegistryE extends TargetEventConverter {
  /**
   * Singleton exposing InsightConverter.INSTANCE, which is assigned after INSTANCE in declaration
   * order.
   */
  public static final ConverterRegistryE INSTANCE = new ConverterRegistryE();
  public static final ProtoConverter insightListConverter = InsightConverter.INSTANCE;
}
