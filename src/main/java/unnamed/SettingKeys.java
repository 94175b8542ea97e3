package unnamed;

public final class SettingKeys extends InsightListConverter {
    public static final SettingKeys INSTANCE = new SettingKeys();
    public static final ProtoConverter callKey = CallKeyConverter.INSTANCE;
    public static final ProtoConverter smsKey = DefaultConverters.INSTANCE;
    public static final ProtoConverter dataKey = DataKeyConverter.INSTANCE;
    public static final ProtoConverter wifiKey = WifiKeyConverter.INSTANCE;
    public static final ProtoConverter locationKey = BooleanKeyConverter.INSTANCE;
}
