package unnamed;

public final class CompanionFactory extends AbstractCompanionConverter {
  /**
   * Only instance. The class adds no behavior over AbstractCompanionConverter.
   */
  public static final CompanionFactory INSTANCE = new CompanionFactory();
}
