package unnamed

/** Flow collector whose transformation of emitted values is selected by [kind]. */
class InsightsTransform(val payload: Any, private val kind: Int) : SuspendingConsumer {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 2 both drop the timestamps and forward only the insight messages as a
            // list.
            0 -> {
                val insights = (value as MagicCueNotificationsData).insightsWithTimestamp
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                DelegatedUiDataServiceMethods.validateInsightsList(builder)
                builder.addAllInsights(insights.map { it.insight })
                (payload as SuspendingConsumer).emit(DelegatedUiDataServiceMethods.buildInsightsRequest(builder))
            }

            1 -> {
                // Values of any other type are silently dropped.
                if (value is XrplWalletAndAccounts) {
                    (payload as SuspendingConsumer).emit(value)
                }
            }

            2 -> {
                val insights = (value as MagicCueNotificationsData).insightsWithTimestamp
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                DelegatedUiDataServiceMethods.validateInsightsList(builder)
                builder.addAllInsights(insights.map { it.insight })
                (payload as SuspendingConsumer).emit(DelegatedUiDataServiceMethods.buildInsightsRequest(builder))
            }

            3 -> {
                value as Boolean
                val builder = ListHolderMessage.DEFAULT_INSTANCE.newBuilder()
                // True yields a list holding one default insight, and false yields an empty list.
                if (value) {
                    DelegatedUiDataServiceMethods.validateInsightsList(builder)
                    val insight = InsightMessage.DEFAULT_INSTANCE.newBuilder().build() as InsightMessage
                    // Copy first so the mutation below touches only this builder's own instance.
                    builder.copyOnWrite()
                    val message = builder.instance as ListHolderMessage
                    message.ensureInsightsIsMutable()
                    message.insights.add(insight)
                }
                (payload as SuspendingConsumer).emit(DelegatedUiDataServiceMethods.buildInsightsRequest(builder))
            }

            4 -> {
                val storedInsights = value as List<StoredNotificationInsight>
                // A payload that decodes to null aborts the whole batch with
                // IllegalStateException.
                val insights = storedInsights.map { entry ->
                    val message = InsightPayloadCodec.INSTANCE.decoder().convert(entry.payload)
                        ?: error("Required value was null.")
                    InsightWithTimestamp(entry.timestamp, message as InsightMessage, entry.importance)
                }
                (payload as SuspendingConsumer).emit(MagicCueNotificationsData(insights))
            }

            5 -> (payload as SuspendingConsumer).emit(value)
            else -> {
                // Keeps the first value and aborts collection, so later values are never received.
                val holder = payload as ValueHolder
                holder.value = value
                throw CollectionAbortedException(this)
            }
        }
    }
}
