/*
 * Keeps one boolean flag, whether the education notification was posted, in a FlagProto held by a
 * StoreHolder. A read takes the first snapshot of the store's data flow. A write hands applyUpdate
 * a transform that copies the current proto with the flag set. An IOException on either path is
 * logged as a warning and not rethrown, so a failed read returns the flag of a proto built from
 * the default instance.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

class SettingsDataStore(private val dataStore: StoreHolder<FlagProto>) {

    suspend fun getEducationNotificationPosted(): Boolean {
        val settings = try {
            dataStore.data.first()
        } catch (ex: IOException) {
            logger.atWarning()
                .withCause(ex)
                .withInjectedLogSite(
                    "com/google/android/apps/personalcontext/wsi/magiccue/SettingsDataStore",
                    "getEducationNotificationPosted", 34, "SettingsDataStore.kt")
                .log("Failed to read settings, using defaults.")
            // Used only when the read throws IOException; any other exception still reaches the
            // caller.
            DelegatedUiDataServiceMethods.buildFlagProto(FlagProto.DEFAULT_INSTANCE.toBuilder())
        }
        return settings.educationNotificationPosted
    }

    suspend fun setEducationNotificationPosted(enabled: Boolean) {
        try {
            val store = dataStore
            // Starts from the stored proto, so every field except the flag keeps its current
            // value.
            val transform: suspend (FlagProto) -> FlagProto = { settingsProto ->
                DelegatedUiDataServiceMethods.buildFlagProto(settingsProto.toBuilder().setEducationNotificationPosted(enabled))
            }
            // Throws CancellationException once the store's scope is cancelled. That exception is
            // not an IOException, so it escapes the catch below.
            store.scope.coroutineContext.ensureActive()
            coroutineScope { store.applyUpdate(transform) }
        } catch (ex: IOException) {
            logger.atWarning()
                .withCause(ex)
                .withInjectedLogSite(
                    "com/google/android/apps/personalcontext/wsi/magiccue/SettingsDataStore",
                    "setEducationNotificationPosted", 47, "SettingsDataStore.kt")
                .log("Failed to write settings.")
        }
    }

    companion object {
        private val logger =
            AppLogger.forName("com/google/android/apps/personalcontext/wsi/magiccue/SettingsDataStore")
    }
}
