/*
 * execute runs one block at a time under a Mutex that is not reentrant, so a nested execute never
 * resumes.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The store's file lock and version; one process only, so the version never moves. */
class SuspendableSource {
  private val lock = Mutex()

  fun current(): Any? = 0

  suspend fun execute(block: suspend () -> Any?): Any? = lock.withLock { block() }
}
