/*
 * Keeps a version counter as a StateFlow that starts at 0 and rises by one on each refresh.
 * Collectors see the latest value, and because StateFlow conflates, they may skip values in
 * between. The paging and eviction methods do nothing and return Unit.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The database's invalidation tracker: [version] goes up by one after each committed write. The
 * app has one table, so one counter covers every observer; there are no trigger tables to read.
 */
class Refresher {
  @JvmField val version = MutableStateFlow(0L)

  suspend fun refresh() {
    // update retries until its compare-and-set succeeds, so two concurrent refreshes raise the
    // version by 2.
    version.update { it + 1 }
  }

  /**
   * Same effect as refresh: one increment.
   */
  suspend fun loadAll() = refresh()

  /** Changed tables are not tracked one by one, so there is no set to report. */
  suspend fun refresh(query: Query?): Set<String> = emptySet()

  suspend fun countPages(transaction: Transaction?, index: Int): Any? = Unit

  suspend fun loadPage(transaction: Transaction?, index: Int): Any? = Unit

  suspend fun evict(): Any? = Unit
}
