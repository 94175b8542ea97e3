package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Holds the transform that runs for each latest value (see [SingleUseCollector]). */
class TransformLatestFlow(@JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)
