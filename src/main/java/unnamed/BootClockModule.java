package unnamed;

public final class BootClockModule {
  /**
   * One shared supplier, created at class load with argument 3, separate from ClockModule's.
   */
  public static final ThreadPoolSupplier bootClockProvider = new ThreadPoolSupplier(3);
}
