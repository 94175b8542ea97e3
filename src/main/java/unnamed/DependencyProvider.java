/*
 * Lets provider classes be wired together and read through one untyped get().
 */
package unnamed;

/** Supplies one dependency of the app's object graph. */
public interface DependencyProvider {
  Object get();
}
