/*
 * get() returns the object passed in on every call, so all callers share that one object.
 */
package unnamed;

/** A provider of one fixed value (the Application, or another provider). */
public final class ValueHolder implements DependencyProvider {
  public final Object value;

  public ValueHolder(Object value, byte[] unused) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return value;
  }
}
