package unnamed;

public final class NoOpSink extends KeyValueConverter {
  /**
   * Only instance. Its behavior comes entirely from KeyValueConverter.
   */
  public static final NoOpSink INSTANCE = new NoOpSink();
}
