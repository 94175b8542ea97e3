/*
 * A one-method contract that returns the component as a plain Object, so callers must cast it.
 */
package unnamed;

/** An object that holds (or builds) a component of the app's object graph. */
public interface ComponentHolder {
  Object getComponent();
}
