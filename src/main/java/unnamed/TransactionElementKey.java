package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context key of {@link TransactionContextElement}; it is compared by identity only. */
public final class TransactionElementKey implements CoroutineContext.Key<TransactionContextElement> {}
