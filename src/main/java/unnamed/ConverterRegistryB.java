package unnamed;

/**
 * Singleton. The feedback and summary converters are taken from other singletons at class load.
 */
public final class ConverterRegistryB extends SourceStateConverter {
  public static final ConverterRegistryB INSTANCE = new ConverterRegistryB();
  public static final ProtoConverter feedbackConverter = ConverterRegistryE.INSTANCE;
  public static final ProtoConverter summaryConverter = InsightBundleConverter.INSTANCE;
}
