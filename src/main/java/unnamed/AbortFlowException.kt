package unnamed

import kotlinx.coroutines.CancellationException

/** Stops a flow collection early; [owner] is the collector that threw it. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
