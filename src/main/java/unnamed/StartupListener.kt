/*
 * StartupManager runs each implementation's onStartup in a separate coroutine.
 */
package unnamed

/** Work the app runs once at start-up; it may run for as long as the process lives. */
interface StartupListener {
  suspend fun onStartup()
}
