/*
 * get on this provider makes a new executor of available processors minus two threads, with a
 * minimum of two.
 */
package unnamed;

/**
 * Holds the supplier of the "Lite" executor (kind 0).
 */
public final class LiteExecutorModule {
  public static final ModuleProvider liteExecutorProvider = new ModuleProvider(0);
}
