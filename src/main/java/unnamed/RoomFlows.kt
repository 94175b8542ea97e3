/*
 * Turns a query into a Flow that runs it again each time the database's version counter changes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Query results as flows that query again after every committed write. */
object RoomFlows {
  @JvmStatic
  fun <R> createFlow(db: Source, tables: Array<String>, block: (SupportDatabase) -> R): Flow<R> =
    db.invalidationTracker.version.map { DatabaseCalls.perform(db, true, false, block) }
}
