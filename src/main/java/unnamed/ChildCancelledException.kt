package unnamed

import kotlinx.coroutines.CancellationException

/** Cancels the transform still running for the previous value when a newer value arrives. */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled")
