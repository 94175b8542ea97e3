/*
 * Keeps the stored value in a state flow that readData fills on first use, after running the init
 * tasks once, and that writeData, when asked, refreshes with a higher version; data replays it,
 * collapsing equal consecutive values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A value of type T kept in one file: read once (after the init tasks ran) and cached; updates
 * read, transform and write under one lock, and a write replaces the file atomically.
 */
class StoreHolder<T>(
  private val storage: FileStorage,
  private val initTasks: List<*>,
  context: CoroutineContext,
) {
  @JvmField val scope: CoroutineScope = CoroutineScope(context)
  val source = SuspendableSource()
  @JvmField val mapper = Mapper()
  private val cache = MutableStateFlow<DataHolder?>(null)
  private val initLock = Mutex()
  /**
   * Guarded by initLock and set only after every init task returned, so a throwing task leaves it
   * false and all tasks run again on the next read.
   */
  private var initialized = false

  /** The stored value, then every later value written. */
  @Suppress("UNCHECKED_CAST")
  val data: Flow<T> =
    flow {
      readData(false, null)
      emitAll(cache.filterNotNull().map { it.value as T })
    }.distinctUntilChanged()

  @Suppress("UNCHECKED_CAST")
  suspend fun applyUpdate(transform: suspend (T) -> T): T =
    withContext(scope.coroutineContext.minusKey(Job)) {
      val update = DataStoreCollectContinuation(
        this@StoreHolder, cache.value, coroutineContext, transform as Function2<*, *, *>, null)
      (update as suspend () -> Any?)() as T
    }

  /** The cached value, or the file's value read after the init tasks have run once. */
  suspend fun readData(requireLock: Boolean, versionSource: Any?): DataHolder {
    cache.value?.let { return it }
    initLock.withLock {
      if (!initialized) {
        for (task in initTasks) {
          @Suppress("UNCHECKED_CAST")
          (task as suspend (Any?) -> Any?)(this)
        }
        initialized = true
      }
      // Checked again under the lock, since another reader may have filled the cache while this
      // one waited.
      cache.value?.let { return it }
      val value = withContext(scope.coroutineContext.minusKey(Job)) { storage.read() }
      return mapper.cache(DataHolder(value, value?.hashCode() ?: 0, 0))
    }
  }

  suspend fun writeData(newValue: Any?, updateCache: Boolean) {
    storage.write(newValue)
    if (updateCache) {
      // Version is the cached one plus one: version 3 gives 4, and an empty cache gives 1; with
      // updateCache false the cache keeps the old value.
      mapper.cache(DataHolder(newValue, newValue?.hashCode() ?: 0, (cache.value?.version ?: 0) + 1))
    }
  }

  /** Caches a read value and hands it back. */
  inner class Mapper {
    fun cache(holder: DataHolder): DataHolder {
      cache.value = holder
      return holder
    }

    fun map(holder: DataHolder): Any? = cache(holder).value
  }
}
