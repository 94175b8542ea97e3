package unnamed;

public final class DefaultConverters extends agm {
  /**
   * Single shared instance. The left and right converters are fixed static references set at class
   * load.
   */
  public static final DefaultConverters INSTANCE = new DefaultConverters();
  public static final agm leftConverter = ValueRegistry.INSTANCE;
  public static final agm rightConverter = InsightConverter.INSTANCE;

  public DefaultConverters() {
    super(0);
  }
}
