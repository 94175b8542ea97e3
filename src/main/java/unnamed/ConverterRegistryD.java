package unnamed;

public final class ConverterRegistryD extends HintMessageConverter {
  /**
   * INSTANCE is built before the converter fields below are assigned, which follows declaration
   * order.
   */
  public static final ConverterRegistryD INSTANCE = new ConverterRegistryD();
  public static final ProtoConverter flagConverter = NullSettingsProvider.INSTANCE;
  public static final ProtoConverter registryConverter = ConverterRegistry.INSTANCE;
  public static final ProtoConverter entryConverter = EntryConverter.INSTANCE;
}
