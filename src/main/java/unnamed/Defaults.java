package unnamed;

/**
 * Holds the default supplier instance.
 */
public final class Defaults {
  public static final ThreadPoolSupplier threadPoolSupplier = new ThreadPoolSupplier(0);
}
