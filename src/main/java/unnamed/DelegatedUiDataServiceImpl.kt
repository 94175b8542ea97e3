/*
 * Serves two insight RPCs backed by a notifications repository: deleteInsights removes stored
 * notification data by insight id, and observeInsights turns a contact, profile or text input into
 * a flow of insight responses. Both methods branch on the ordinal of a case enum built from the
 * request's numeric case field. They then check the numeric field again before casting the
 * payload, and fall back to default instances when it does not match. Both repository queries
 * receive the coroutine scope given at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DelegatedUiDataServiceImpl(
  private val insightsStore: MagicCueNotificationsRepository,
  private val scope: CoroutineScope
) : InsightsService(null) {

  override suspend fun deleteInsights(request: ResponseMessage): EmptyMessage {
    when (DeleteRequestCase.forNumber(request.requestCase).ordinal) {
      0 -> {
        val insights: TagListMessage = when {
          // The cast is guarded by the raw case, so a mismatched case gives the default instance's
          // ids rather than a ClassCastException.
          request.requestCase == 1 -> request.request as TagListMessage
          else -> TagListMessage.DEFAULT_INSTANCE
        }
        val idsToDelete = insights.insightIds
        insightsStore.deleteNotificationData(idsToDelete)
      }
      1 -> {
        logger.atInfo().log("Delete call insights requested but not supported or needed.")
      }
      else -> {
        logger.atError().log(
          "deleteInsights called with unsupported request case: %s",
          DeleteRequestCase.forNumber(request.requestCase)
        )
      }
    }
    // The response is the same empty message on every path, including unsupported cases, which are
    // only logged.
    val builder = EmptyMessage.DEFAULT_INSTANCE.newBuilder()
    return (builder.build() as EmptyMessage)
  }

  override fun observeInsights(request: RequestMessage): Flow<*> {
    val clientInput: SettingsMessage = request.clientInput ?: SettingsMessage.DEFAULT_INSTANCE
    return when (ClientInputCase.forNumber(clientInput.inputCase).ordinal) {
      0 -> {
        val contactIdentifier: ContactMessage =
          clientInput.inputCase
            .takeIf { it == 2 }
            ?.let { clientInput.input as ContactMessage }
            ?: ContactMessage.DEFAULT_INSTANCE
        val contactKey: DeviceInfoMessage = contactIdentifier.key ?: DeviceInfoMessage.DEFAULT_INSTANCE
        val contactId: String = contactKey.id
        // A missing key or timestamp falls back to its default instance, so the contact id and the
        // start instant then come from default values.
        val since: TimestampMessage = contactKey.timestamp ?: TimestampMessage.DEFAULT_INSTANCE
        MappedInsightsFlow(insightsStore.getNotificationsData(scope, contactId, TimeConversions.toInstant(since)), 2)
      }
      1 -> {
        val profileIdentifier: ProfileMessage =
          clientInput.inputCase
            .takeIf { it == 3 }
            ?.let { clientInput.input as ProfileMessage }
            ?: ProfileMessage.DEFAULT_INSTANCE
        val contactKey: DeviceInfoMessage = profileIdentifier.key ?: DeviceInfoMessage.DEFAULT_INSTANCE
        val contactId: String = contactKey.id
        val since: TimestampMessage = contactKey.timestamp ?: TimestampMessage.DEFAULT_INSTANCE
        MappedInsightsFlow(insightsStore.getNotificationsData(scope, contactId, TimeConversions.toInstant(since)), 3)
      }
      2 -> {
        val textMessage =
          clientInput.inputCase
            .takeIf { it == 4 }
            ?.let { clientInput.input as TextMessage }
            ?: TextMessage.DEFAULT_INSTANCE
        // The !! throws NullPointerException when the text is null; the flow built below does not
        // depend on the text and starts at false.
        textMessage.text!!
        val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
        MappedInsightsFlow(enabled, 4)
      }
      else -> {
        logger.atError().log(
          "observeInsights called with unsupported client input case: %s",
          ClientInputCase.forNumber(clientInput.inputCase)
        )
        // An unsupported input is logged and then reaches the caller as a BAD_REQUEST status
        // error.
        throw RpcStatusException(
          RpcStatus.BAD_REQUEST.withDescription("ObserveInsightsRequest must have a supported client input set.")
        )
      }
    }
  }

  companion object {

    private val logger = AppLogger.forEnclosingClass()
  }
}
