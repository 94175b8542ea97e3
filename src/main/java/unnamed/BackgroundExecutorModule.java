/*
 * Exposes one static provider, a ModuleProvider built with argument 1.
 */
package unnamed;

public final class BackgroundExecutorModule {

    public static final ModuleProvider backgroundExecutorProvider = new ModuleProvider(1);
}
