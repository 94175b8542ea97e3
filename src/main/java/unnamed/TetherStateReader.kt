/*
 * Reports whether the device is tethered, either once or as a flow. readTetherState accepts a
 * cached tethered state and otherwise fetches a fresh one, and the whole read must finish within
 * the timeout. observeTetherState registers a listener that runs on the given executor and pushes
 * an initial reading from readTetherState. The listener is removed when collection ends, and
 * repeated values are dropped.
 */
package unnamed

import android.content.Context
import com.google.wear.tether.TetherConfigurationClient
import com.google.wear.tether.TetherStateListener
import java.util.concurrent.Executor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TetherStateReader(@JvmField val executor: Executor, @JvmField val context: Context) {

    val tetherClient: TetherConfigurationClient by lazy {
        com.google.wear.tether.TetherConfigurationClient.getClient(context)
    }

    suspend fun readTetherState(): Boolean {
        // withTimeoutOrNull returns null only on timeout, because the block always yields a
        // Boolean. The elvis operator turns that null into an IllegalStateException.
        return withTimeoutOrNull(timeoutDuration) {
            // Only a cached true skips the fetch. A cached false is checked again against a fresh
            // fetch.
            if (tetherClient.getCachedTetherState().isTethered) {
                true
            } else {
                val pendingState = tetherClient.fetchTetherState()
                pendingState.await().isTethered
            }
        } ?: error("Timed out after $timeoutDuration reading the current tether state.")
    }

    fun observeTetherState() = callbackFlow {
        val stateChangeListener = TetherStateListener { state ->
            val stateValue = state?.isTethered ?: false
            // trySend does not suspend the executor thread. If the channel is closed or its buffer
            // is full, the value is dropped.
            trySend(stateValue)
        }

        tetherClient.addTetherStateChangeListener(
            { runnable -> executor.execute(runnable) }, stateChangeListener)

        // Do the initial fetch manually.
        launch { send(readTetherState()) }

        // Keeps the flow open until the collector stops, then unregisters the listener.
        awaitClose {
            tetherClient.removeTetherStateChangeListener(stateChangeListener)
        }
    }.distinctUntilChanged()

    companion object {
        @JvmField
        val supportedVersions = setOf(1, 3)

        private val timeoutDuration = 10.seconds
    }
}
