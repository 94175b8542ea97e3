/*
 * Interface whose getInsights exposes a Flow of InboundCompanionMessage values.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface InsightsSource {
  Flow<InboundCompanionMessage> getInsights();
}
