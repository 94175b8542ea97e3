/*
 * StartupManager runs each in its own coroutine and logs its failures.
 */
package unnamed

/** An action the app fires once at start-up. */
interface Trigger {
  suspend fun invoke()
}
