/*
 * Adapts each value emitted into this collector and forwards the result to a downstream collector,
 * with the kind fixed at construction choosing the conversion. Depending on the kind, it converts
 * notification data into insight list responses, turns a Boolean into an empty or one-element
 * response, or filters companion messages. Other kinds convert stored insights into notification
 * data or pass values through unchanged. The fallback kind captures the value in a reference
 * holder and aborts collection instead of forwarding it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose transformation of emitted values is selected by [kind]. */
class InsightsTransform(val downstream: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 2 behave identically: they drop the timestamps and send only the
                // Update messages as one list response.
                val insights = (value as MagicCueNotificationsData).insightsWithTimestamp
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                DelegatedUiDataServiceMethods.validateInsightsList(builder)
                builder.addAllInsights(insights.map { it.insight })
                (downstream as FlowCollector<Any?>).emit(DelegatedUiDataServiceMethods.buildObserveInsightsResponse(builder))
            }

            1 -> {
                // Values of any other type are dropped silently rather than forwarded.
                if (value is InboundCompanionMessage) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                val insights = (value as MagicCueNotificationsData).insightsWithTimestamp
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                DelegatedUiDataServiceMethods.validateInsightsList(builder)
                builder.addAllInsights(insights.map { it.insight })
                (downstream as FlowCollector<Any?>).emit(DelegatedUiDataServiceMethods.buildObserveInsightsResponse(builder))
            }

            3 -> {
                value as Boolean
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                // True yields a response with one default Update; false yields an empty response.
                if (value) {
                    DelegatedUiDataServiceMethods.validateInsightsList(builder)
                    val insight = Update.DEFAULT_INSTANCE.newBuilder().build() as Update
                    builder.ensureMutable()
                    val message = builder.message as ListHolderMessage
                    message.ensureInsightsIsMutable()
                    message.insights.add(insight)
                }
                (downstream as FlowCollector<Any?>).emit(DelegatedUiDataServiceMethods.buildObserveInsightsResponse(builder))
            }

            4 -> {
                val storedInsights = value as List<StoredNotificationInsight>
                // A downstream that decodes to null aborts the whole batch with
                // IllegalStateException.
                val insights = storedInsights.map { entry ->
                    val message = InsightConverter.INSTANCE.reverse().convert(entry.proto)
                        ?: error("Required value was null.")
                    // The creation time and source association id are copied from the stored row;
                    // only the message itself is decoded.
                    InsightWithTimestamp(entry.createdAt, message as Update, entry.sourceAssociationId)
                }
                (downstream as FlowCollector<Any?>).emit(MagicCueNotificationsData(insights))
            }

            5 -> (downstream as FlowCollector<Any?>).emit(value)
            else -> {
                // Storing the value before throwing lets the caller read it from the holder after
                // catching the abort, so only the first emitted value is kept.
                val holder = downstream as Ref.ObjectRef<Any?>
                holder.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
