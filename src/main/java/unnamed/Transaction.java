/*
 * runInTransaction follows the suspend calling convention: the caller's Continuation comes last
 * and receives the block's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A connection able to run a block in a transaction of the given mode. */
public interface Transaction {
    Object isInvalidated();

    Object runInTransaction(TransactionMode mode, Function2 block, Continuation continuation);
}
