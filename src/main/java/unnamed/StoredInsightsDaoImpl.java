/*
 * DAO over the stored-insight table. Deletes build an IN clause with one placeholder per key and
 * run through DatabaseCalls.perform. Inserts run through performTransaction with a task that holds
 * this DAO, which gives it the insert adapter created in the constructor. Observation wraps a
 * query task in a Flow tied to the StoredNotificationInsight table name.
 */
package unnamed;

import java.time.Instant;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StoredInsightsDaoImpl implements StoredInsightsDao {
   public final Source database;
   public final InsertionAdapter insertAdapter;

   public StoredInsightsDaoImpl(Source database) {
      this.database = database;
      this.insertAdapter = new StoredInsightInsertAdapter();
   }

   @Override
   public final Object deleteByNotificationKeys(List notificationKeys, Continuation continuation) {
      StringBuilder builder = new StringBuilder("DELETE FROM StoredNotificationInsight WHERE notificationKey IN (");
      int size = notificationKeys.size();

      // For 3 keys the loop appends ?,?,? and the SQL ends IN (?,?,?). An empty list gives IN (),
      // which SQLite accepts and which matches no rows.
      for(int i = 0; i < size; ++i) {
         builder.append("?");
         if(i < size - 1) {
            builder.append(",");
         }
      }

      String sql = builder.append(")").toString();
      // The task receives the SQL together with the keys to bind to its placeholders.
      return DatabaseCalls.perform(this.database, false, true, new InsightDaoTask(sql, notificationKeys, 6, null), continuation);
   }

   @Override
   public final Object insertInsights(List insights, Continuation continuation) {
      InsightDaoTask block = new InsightDaoTask(this, insights, 5, null);
      // Passing this DAO to the task lets it reach insertAdapter inside the transaction.
      return DatabaseCalls.performTransaction(this.database, block, continuation);
   }

   @Override
   public final Flow observeInsightsSince(String notificationKey, Instant since) {
      String[] tables = new String[]{"StoredNotificationInsight"};
      InsightDaoTask block = new InsightDaoTask(notificationKey, since, 8);
      // The table name array ties the returned Flow to changes in StoredNotificationInsight.
      return RoomFlows.createFlow(this.database, tables, block);
   }
}
