package unnamed;

public final class InsightBundleConverter extends ConfigEventConverter {
  /**
   * Singleton. insightConverter refers to ConverterRegistryE.INSTANCE and is set at class load.
   */
  public static final InsightBundleConverter INSTANCE = new InsightBundleConverter();
  public static final ProtoConverter insightConverter = ConverterRegistryE.INSTANCE;
}
