package unnamed;

/** Wraps a {@link WsiComponent}. */
public final class ComponentReceiverFactory implements ComponentSource {
  public final WsiComponent wsiComponent;

  public ComponentReceiverFactory(WsiComponent wsiComponent) {
    this.wsiComponent = wsiComponent;
  }
}
