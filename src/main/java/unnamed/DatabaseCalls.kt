/*
 * Wraps database access for coroutines. perform runs a plain block on the query executor,
 * optionally in its own transaction, and performTransaction runs a suspending block in one write
 * transaction through RoomSupport. Both refresh the invalidation tracker after writes so observers
 * see the change. The exception is a call made inside an outer transaction, which leaves the
 * refresh to that transaction. The two remaining helpers work on a raw SupportDatabase around
 * migrations: one checks foreign keys afterwards, the other drops full-text sync triggers
 * beforehand.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs database work off the caller's thread; a call made inside a transaction runs inline. */
object DatabaseCalls {
  /** Runs [block] on the query executor, in a transaction of its own when [inTransaction]. */
  @JvmStatic
  suspend fun <R> perform(
    db: Source,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SupportDatabase) -> R,
  ): R {
    // An open transaction makes the block run inline on the current connection, and the early
    // return also skips the tracker refresh below.
    if (db.inTransaction()) {
      return block(db.getConnection())
    }
    val result = withContext(db.queryExecutor.asCoroutineDispatcher()) {
      val connection = db.getConnection()
      // With inTransaction, a throw from block skips setTransactionSuccessful, so endTransaction
      // in finally rolls the work back.
      if (inTransaction) connection.sqlite.beginTransaction()
      try {
        val value = block(connection)
        if (inTransaction) connection.sqlite.setTransactionSuccessful()
        value
      } finally {
        if (inTransaction) connection.sqlite.endTransaction()
      }
    }
    // Only writes refresh the tracker, and only after withContext has returned, so the transaction
    // has already ended.
    if (!isReadOnly) db.invalidationTracker.refresh()
    return result
  }

  /**
   * Runs the suspending [block] in one write transaction through [RoomSupport.runInTransaction],
   * which runs a nested call inline and otherwise moves it to the transaction executor.
   */
  @JvmStatic
  suspend fun performTransaction(db: Source, block: (Continuation<Any?>) -> Any?): Any? {
    val transaction: suspend () -> Any? = {
      val sqlite = db.getConnection().sqlite
      sqlite.beginTransaction()
      try {
        // The suspending block gets this coroutine's continuation; it either returns its value at
        // once or suspends and later resumes with it.
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }
        sqlite.setTransactionSuccessful()
        value
      } finally {
        sqlite.endTransaction()
      }
    }
    @Suppress("UNCHECKED_CAST")
    val result = suspendCoroutineUninterceptedOrReturn<Any?> {
      RoomSupport.runInTransaction(db, transaction as (Any?) -> Any?, it)
    }
    // A TransactionContextElement in the context means an outer transaction is still open, so no
    // refresh happens here.
    if (coroutineContext[TransactionContextElement.Key] == null) db.invalidationTracker.refresh()
    return result
  }

  /** Fails when a migration left rows that break a foreign key. */
  @JvmStatic
  fun onPostMigrate(db: SupportDatabase) {
    // foreign_key_check yields one row per violation, with the table name in column 0, so a single
    // row is enough to fail.
    db.prepare("PRAGMA foreign_key_check").use { statement ->
      if (statement.step()) {
        throw IllegalStateException("Foreign key violation in table " + statement.getText(0))
      }
    }
  }

  /** Drops the triggers that keep full-text tables in sync, before a migration. */
  @JvmStatic
  fun dropFtsSyncTriggers(db: SupportDatabase) {
    // Names are collected first and dropped only after the query statement is closed, so no DROP
    // runs while its cursor is open.
    val triggers = ArrayList<String>()
    db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
      while (statement.step()) triggers.add(statement.getText(0))
    }
    for (trigger in triggers) {
      if (trigger.startsWith("room_fts_content_sync_")) {
        RoomSupport.executeAndClose(db, "DROP TRIGGER IF EXISTS $trigger")
      }
    }
  }
}
