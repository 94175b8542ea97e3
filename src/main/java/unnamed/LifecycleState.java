/*
 * Three states. LifecycleTracker starts at INITIALIZED, and its moveTo accepts any of them.
 */
package unnamed;

/** Lifecycle states of a service. */
public enum LifecycleState {
    INITIALIZED,
    CREATED,
    DESTROYED
}
