/*
 * Adapts a ValueHolder to DependencyProvider: each get() reads the holder's current value and
 * casts it to Context, throwing ClassCastException for anything else.
 */
package unnamed;

import android.content.Context;

/** Provides the application Context held by the module. */
public final class ContextProvider implements DependencyProvider {
  private final ValueHolder module;

  public ContextProvider(ValueHolder module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return (Context) module.value;
  }
}
