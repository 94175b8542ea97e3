/*
 * Callers may run checkInit before serving; it returns at once and throws nothing.
 */
package unnamed;

/** Start-up guard; nothing needs to be initialised for the binder server. */
public final class Guards {
    private Guards() {}

    public static void checkInit() {}
}
