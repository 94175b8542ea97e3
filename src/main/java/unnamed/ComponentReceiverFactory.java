/*
 * Holds a WsiComponent in a public final field and exposes it as a ComponentSource.
 */
package unnamed;

/** Wraps a {@link WsiComponent}. */
public final class ComponentReceiverFactory implements ComponentSource {
  public final WsiComponent component;

  public ComponentReceiverFactory(WsiComponent wsiComponent) {
    this.component = wsiComponent;
  }
}
