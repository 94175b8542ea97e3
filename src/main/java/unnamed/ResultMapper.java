package unnamed;

public final class ResultMapper extends FieldStringConverter {
  /**
   * Only instance. All conversion logic is inherited from FieldStringConverter.
   */
  public static final ResultMapper INSTANCE = new ResultMapper();
}
