/*
 * A two-argument suspend lambda. invoke creates a copy bound to the given completion with the same
 * migration list and runs invokeSuspend on it. invokeSuspend rethrows a failed result and
 * otherwise completes with Unit without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The store's init task: runs its migrations before the first read. The only migration listed is
 * the Sentinel, which never applies, so the stored data is left as it is.
 */
public final class MigrationInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List migrations;

    public MigrationInitTask(List migrations, Continuation completion) {
        super(2, completion);
        this.migrations = migrations;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept; only the list and the completion carry over to the copy.
        return new MigrationInitTask(this.migrations, completion);
    }

    @Override
    public final Object invoke(Object api, Object completion) {
        return ((MigrationInitTask) create(api, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Turns a failed Result passed in on resumption into a thrown exception.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
