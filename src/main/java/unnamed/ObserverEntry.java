package unnamed;

/** One registered table observer. */
public final class ObserverEntry {
}
