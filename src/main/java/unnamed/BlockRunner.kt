/*
 * One shared Mutex serializes all blocks. It is not reentrant, so calling run from inside a block
 * would suspend forever.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs store updates one at a time. */
object BlockRunner {
  private val lock = Mutex()

  @JvmStatic suspend fun run(block: suspend () -> Any?): Any? = lock.withLock { block() }
}
