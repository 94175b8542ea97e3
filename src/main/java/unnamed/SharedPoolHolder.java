package unnamed;

public final class SharedPoolHolder {
  /**
   * One supplier shared by all callers, created when this class loads.
   */
  public static final ThreadPoolSupplier sharedPool = new ThreadPoolSupplier(4);
}
