/*
 * Adapts an upstream flow by wrapping each collector in an InsightsTransform with a code derived
 * from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an insight source to ListHolderMessage values: kind 2 (contact data) and 3 (profile data)
 * take the data's insights, kind 4 a Boolean flag (true: one default insight, false: none).
 */
class MappedInsightsFlow(private val upstream: Flow<*>, kind: Int) : Flow<ListHolderMessage> {
  /**
   * Kind 2 gives code 0 and kind 3 gives code 2; any other kind, including 4, gives code 3.
   */
  private val transformKind = when (kind) {
    2 -> 0
    3 -> 2
    else -> 3
  }

  override suspend fun collect(collector: FlowCollector<ListHolderMessage>) {
    upstream.collect(InsightsTransform(collector, transformKind))
  }
}
