package unnamed;

public final class ClockModule {
  /**
   * One shared supplier, created at class load with argument 2.
   */
  public static final ThreadPoolSupplier clockProvider = new ThreadPoolSupplier(2);
}
