package unnamed;

/** Single-process coordination: nothing to share with other processes. */
public final class NoOpPolicy {
}
