package unnamed;

/** Holds the shared flow that inbound companion messages are emitted to. */
public final class InboundCompanionMessageDispatcher {
  public static final ahw logger = ahw.i("com/google/android/apps/personalcontext/wsi/companion/InboundCompanionMessageDispatcher");
  public final bjv messageFlow;
  public final bix readOnlyFlow;

  public InboundCompanionMessageDispatcher() {
    // Writers emit to messageFlow. Readers get only readOnlyFlow, which is built once from it
    // here.
    this.messageFlow = new bkb(10, 74, 1);
    this.readOnlyFlow = new bjw(this.messageFlow);
  }
}
