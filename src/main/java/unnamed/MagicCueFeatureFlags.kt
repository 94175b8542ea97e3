/*
 * Reads one integer from Settings.Secure and offers it both as a direct read and as a StateFlow in
 * the given scope. isMagicCueEnabled and the flow's starting value both call read. The flow is
 * built once, on the first access to state.value, for example through loadState.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Reads the secure setting magicCueSyncEnabled; Magic Cue counts as enabled only when it is 1
 * (absent reads as 0).
 */
class MagicCueFeatureFlags(@JvmField val context: Context, private val scope: CoroutineScope) {

    /** The setting as a StateFlow, built on first use; it follows every change of the setting. */
    val state: Lazy<StateFlow<Boolean>> = lazy {
        // Eagerly starts collecting in scope immediately. The flow's value is the read() taken at
        // build time until the callback flow emits.
        @Suppress("UNCHECKED_CAST")
        callbackFlow(MultiStateCoroutine(this, null, 5) as suspend ProducerScope<Boolean>.() -> Unit)
            .stateIn(scope, SharingStarted.Eagerly, read())
    }

    fun isMagicCueEnabled(): Boolean = read()

    fun read(): Boolean = Settings.Secure.getInt(context.contentResolver, SETTING, 0) == 1

    suspend fun loadState(): StateFlow<Boolean> = state.value

    companion object {
        private const val SETTING = "magicCueSyncEnabled"
    }
}
