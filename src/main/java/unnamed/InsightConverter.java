package unnamed;

public final class InsightConverter extends TargetConverter {
  /**
   * Only instance. Its behavior comes from TargetConverter.
   */
  public static final InsightConverter INSTANCE = new InsightConverter();
}
