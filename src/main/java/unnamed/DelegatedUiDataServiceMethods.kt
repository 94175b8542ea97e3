/*
 * Holds lazily built RPC method descriptors for the delegated UI data service, along with small
 * static helpers used by the insight flow transforms. Each descriptor getter uses double-checked
 * locking on the object's class: a volatile read first, then a second read under the lock.
 * Concurrent first calls therefore build and publish only one descriptor. The other helpers build
 * response messages, map numeric payload cases to indices, create a named thread pool, and write
 * stored insights through database tasks.
 */
package unnamed

import java.time.Instant
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object DelegatedUiDataServiceMethods {
  @Volatile
  @JvmField
  var serviceDescriptor: RpcServiceDescriptor? = null

  @Volatile private var cachedObserveInsightsMethod: RpcMethodDescriptor<RequestMessage, ListHolderMessage>? = null

  @Volatile private var cachedDeleteInsightsMethod: RpcMethodDescriptor<ResponseMessage, EmptyMessage>? = null

  @JvmStatic
  fun getDeleteInsightsMethod(): RpcMethodDescriptor<ResponseMessage, EmptyMessage> {
    val method = cachedDeleteInsightsMethod
    if (method == null) {
      synchronized(DelegatedUiDataServiceMethods::class.java) {
        var created = cachedDeleteInsightsMethod
        if (created == null) {
          val builder: RpcMethodDescriptorBuilder<ResponseMessage, EmptyMessage> = RpcMethodDescriptor.newBuilder()
          // Delete is a single-request, single-response call, while observe below is
          // server-streaming, so one request can yield many insight lists.
          builder.type = RpcMethodType.UNARY
          builder.fullMethodName =
            "com.google.android.apps.personalcontext.delegateduidataservice.api.DelegatedUiDataService/DeleteInsights"
          builder.enableSampledToLocalTracing()
          builder.requestMarshaller = ProtoMarshaller(ResponseMessage.DEFAULT_INSTANCE)
          builder.responseMarshaller = ProtoMarshaller(EmptyMessage.DEFAULT_INSTANCE)
          created = builder.build()
          // The field is set only under the lock, after the descriptor is fully built, so the
          // volatile write publishes a complete object.
          cachedDeleteInsightsMethod = created
        }
        return created
      }
    }
    return method
  }

  @JvmStatic
  fun getObserveInsightsMethod(): RpcMethodDescriptor<RequestMessage, ListHolderMessage> {
    val method = cachedObserveInsightsMethod
    if (method == null) {
      synchronized(DelegatedUiDataServiceMethods::class.java) {
        var created = cachedObserveInsightsMethod
        if (created == null) {
          val builder: RpcMethodDescriptorBuilder<RequestMessage, ListHolderMessage> = RpcMethodDescriptor.newBuilder()
          builder.type = RpcMethodType.SERVER_STREAMING
          builder.fullMethodName =
            "com.google.android.apps.personalcontext.delegateduidataservice.api.DelegatedUiDataService/ObserveInsights"
          builder.enableSampledToLocalTracing()
          builder.requestMarshaller = ProtoMarshaller(RequestMessage.DEFAULT_INSTANCE)
          builder.responseMarshaller = ProtoMarshaller(ListHolderMessage.DEFAULT_INSTANCE)
          created = builder.build()
          cachedObserveInsightsMethod = created
        }
        return created
      }
    }
    return method
  }

  fun buildObserveInsightsResponse(builder: MessageBuilder): ListHolderMessage {
    return builder.build() as ListHolderMessage
  }

  /** Wraps the builder's current insights list in a read-only list view. */
  fun validateInsightsList(builder: MessageBuilder) {
    ProtoDslList(
      Objects.requireNonNull(Collections.unmodifiableList((builder.message as ListHolderMessage).insights))
    )
  }

  @JvmStatic
  fun newNamedExecutor(threadCount: Int, namePrefix: String): Executor {
    val factoryBuilder = NamedThreadFactoryBuilder(null as ByteArray?)
    factoryBuilder.setNameFormat(namePrefix + "Thread-%d")
    // Threads are named from the prefix: for example, prefix "io" gives names like "ioThread-"
    // followed by a number. The scheduled pool is returned as a plain Executor.
    return Executors.newScheduledThreadPool(threadCount, NamedThreadFactoryBuilder.build(factoryBuilder))
  }

  @JvmStatic
  fun updateCaseIndex(payloadCase: Int): Int {
    // Maps case 3 to 4, 4 to 5 and 5 to 6; every other value, including 0 and negatives, maps to
    // 7.
    return if (payloadCase != 3) {
      if (payloadCase != 4) {
        if (payloadCase != 5) 7 else 6
      } else {
        5
      }
    } else {
      4
    }
  }

  @JvmStatic
  fun buildFlagProto(builder: MessageBuilder): FlagProto {
    return builder.build() as FlagProto
  }

  @JvmStatic
  fun insightCaseIndex(payloadCase: Int): Int {
    // Maps 3 to 4 and 4 to 5; any other value maps to 6.
    return if (payloadCase != 3) {
      if (payloadCase != 4) 6 else 5
    } else {
      4
    }
  }

  @JvmStatic
  fun eventKindIndex(kind: Int): Int {
    // Only 3 maps to 4; every other kind maps to 5.
    return if (kind != 3) 5 else 4
  }

  @JvmStatic
  suspend fun processInsightsBatch(store: StoredInsightsDao, batch: List<StoredNotificationInsight>) {
    for (insight in batch) {
      // Each insight gets its own transaction, and the transactions run one after another in list
      // order; an empty batch does nothing.
      DatabaseCalls.performTransaction((store as StoredInsightsDaoImpl).database, InsightDaoTask(store, insight, 9, null))
    }
  }

  /**
   * Ignores an insight older than the stored one, deletes the stored copy of a newer one and then
   * writes the insight.
   */
  @JvmStatic
  suspend fun refreshInsight(store: StoredInsightsDao, item: StoredNotificationInsight): Any? {
    val notificationKey: String = item.notificationKey
    val storedCreatedAt: Instant? = DatabaseCalls.perform(
      (store as StoredInsightsDaoImpl).database, true, false, InsightDaoTask(notificationKey, 10)
    ) as Instant?
    if (storedCreatedAt != null) {
      val newTimestamp: Instant = item.createdAt
      // An older insight returns Unit without writing. An equal timestamp skips both branches and
      // goes straight to the write.
      if (newTimestamp.compareTo(storedCreatedAt) < 0) {
        return Unit
      }
      if (newTimestamp.compareTo(storedCreatedAt) > 0) {
        store.deleteByNotificationKeys(listOf(item.notificationKey))
      }
    }
    // Reached when there is no stored timestamp or the new one is not older; returns whatever the
    // write task returns.
    return DatabaseCalls.perform(
      store.database, false, true, InsightDaoTask(store, item, 7, null)
    )
  }
}
