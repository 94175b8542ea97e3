/*
 * Holds one static ModuleProvider of kind 2, whose get builds a new
 * InboundCompanionMessageDispatcher on every call.
 */
package unnamed;

public final class InboundDispatcherModule {
  /**
   * One shared supplier of the InboundCompanionMessageDispatcher (kind 2), created at class load.
   */
  public static final ModuleProvider dispatcherProvider = new ModuleProvider(2);
}
