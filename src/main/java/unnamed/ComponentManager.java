/*
 * get is synchronized, so concurrent first calls build the component only once, and later calls
 * return that same instance.
 */
package unnamed;

/** Builds the application's single WsiComponent on first use. */
public final class ComponentManager {
  private final ValueHolder module;
  private WsiComponent component;

  public ComponentManager(ValueHolder module) {
    this.module = module;
  }

  public final synchronized Object get() {
    if (component == null) {
      component = new WsiComponent(module);
    }
    return component;
  }
}
