// Stand-in for androidx.work's suspend Operation.await() (Operation.kt): suspends until the
// operation's result completes and rethrows its failure.
package androidx.work

import kotlinx.coroutines.future.await

/**
 * Returns Unit here; the library's await returns Operation.State.SUCCESS.
 */
suspend fun Operation.await() {
    result.await()
}
