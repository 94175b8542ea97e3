/*
 * A bound two-argument function reference whose invoke forwards to one of two suspend calls,
 * chosen by the kind fixed at construction. Kinds 0 and 1 treat the receiver as a Source and run
 * the argument block through RoomSupport.runInTransaction; any other kind treats the receiver as
 * an InsightsService and calls deleteInsights.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SuspendFunctionAdapter extends FunctionReferenceImpl implements Function2 {
    private final int $kind;

    /**
     * The unused char array only tells this overload apart; it records deleteInsights as the
     * referenced name.
     */
    public SuspendFunctionAdapter(Object receiver, int $kind, char[] unused) {
        super(2, receiver, InsightsService.class, "deleteInsights", "deleteInsights(Lcom/google/android/apps/personalcontext/delegateduidataservice/api/DeleteInsightsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.$kind = $kind;
    }

    public SuspendFunctionAdapter(Object receiver, int $kind) {
        super(2, receiver, RoomSupport.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.$kind = $kind;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        int kind = this.$kind;
        // Receiver and argument types must match the kind, or the casts below throw
        // ClassCastException; the completion is always cast to Continuation.
        if (kind != 0) {
            if (kind != 1) {
                ResponseMessage request = (ResponseMessage) argument;
                Continuation continuation = (Continuation) completion;
                return ((InsightsService) this.receiver).deleteInsights(request, continuation);
            }
            Object receiver = this.receiver;
            Function1 suspendTransform = (Function1) argument;
            Continuation continuation = (Continuation) completion;
            return RoomSupport.runInTransaction((Source) receiver, suspendTransform, continuation);
        }
        Object receiver = this.receiver;
        Function1 suspendTransform = (Function1) argument;
        Continuation continuation = (Continuation) completion;
        return RoomSupport.runInTransaction((Source) receiver, suspendTransform, continuation);
    }
}
