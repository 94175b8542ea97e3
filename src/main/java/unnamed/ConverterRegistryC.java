package unnamed;

/**
 * Singleton. Reading its three converter fields from other singletons triggers those classes'
 * initialization.
 */
public final class ConverterRegistryC extends RootMessageConverter {
  public static final ConverterRegistryC INSTANCE = new ConverterRegistryC();
  public static final ProtoConverter batchConverter = ConverterRegistryB.INSTANCE;
  public static final ProtoConverter itemConverter = ResultMapperRegistry.INSTANCE;
  public static final ProtoConverter timeConverter = ConverterRegistryE.INSTANCE;
}
