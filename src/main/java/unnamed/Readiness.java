/*
 * A flow-control gate whose awaitReady always returns at once.
 */
package unnamed;

/** Flow-control gate of a call; one-way binder replies need no window, so it never waits. */
public final class Readiness {
    public void awaitReady() {}
}
