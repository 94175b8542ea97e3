package unnamed;

public final class SettingKeys extends InsightListConverter {
    public static final SettingKeys INSTANCE = new SettingKeys();
    public static final ProtoConverter callKey = ConverterRegistryD.INSTANCE;
    public static final ProtoConverter smsKey = DefaultConverters.INSTANCE;
    public static final ProtoConverter dataKey = ConverterRegistryE.INSTANCE;
    public static final ProtoConverter wifiKey = ConverterRegistryC.INSTANCE;
    public static final ProtoConverter locationKey = BooleanKeyConverter.INSTANCE;
}
