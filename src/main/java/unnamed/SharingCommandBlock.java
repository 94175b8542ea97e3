package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * The block TransformStep runs for each latest sharing command: START collects the upstream into
 * the shared flow, STOP does nothing, STOP_AND_RESET_REPLAY_CACHE resets the replay cache (or,
 * with an initial value, emits it again).
 */
final class SharingCommandBlock extends SuspendLambda implements Function2<Object, Object, Object> {
  final Flow upstream;
  final MutableSharedFlow shared;
  final Object initialValue;
  final int kind;
  /**
   * The command this copy handles, set by create right after construction.
   */
  Object command;
  int label;

  SharingCommandBlock(Flow upstream, MutableSharedFlow shared, Object initialValue, Continuation continuation, int kind) {
    super(2, continuation);
    this.upstream = upstream;
    this.shared = shared;
    this.initialValue = initialValue;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object command, Object continuation) {
    return ((SharingCommandBlock) create(command, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object command, Continuation continuation) {
    SharingCommandBlock block = new SharingCommandBlock(upstream, shared, initialValue, continuation, kind);
    block.command = command;
    return block;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume rethrows its exception here, before any branch runs.
    ResultKt.throwOnFailure(result);
    // label 0 means a first run. After START suspends in collect, the resume finds label 1, skips
    // both branches and returns Unit.
    if (label == 0 && command == SharingCommand.START) {
      label = 1;
      // Every upstream value is emitted into shared; when collect suspends, the suspended marker
      // is passed up unchanged.
      if (upstream.collect(shared, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
    } else if (label == 0 && command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
      if (initialValue == null) {
        shared.resetReplayCache();
      } else {
        shared.tryEmit(initialValue);
      }
    }
    return Unit.INSTANCE;
  }
}
