package unnamed;

/**
 * Singleton that exposes ResultMapper.INSTANCE as its result converter, set at class load.
 */
public final class ResultMapperRegistry extends BatchConverter {
  public static final ResultMapperRegistry INSTANCE = new ResultMapperRegistry();
  public static final ProtoConverter resultConverter = ResultMapper.INSTANCE;
}
