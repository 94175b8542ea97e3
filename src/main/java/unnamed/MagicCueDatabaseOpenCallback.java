/*
 * Room open delegate for a database with a single stored-insight table at schema version 2.
 * createAllTables builds the table, its two indexes and Room's master table holding the identity
 * hash. dropAllTables removes the insight table. onValidateSchema rebuilds the expected table
 * shape in memory and compares it with what the open database reports. The pre- and post-migration
 * hooks forward to the database object and to DatabaseCalls.
 */
package unnamed;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MagicCueDatabaseOpenCallback extends DatabaseOpenDelegate {
   final MagicCueDatabase_Impl database;

   public MagicCueDatabaseOpenCallback(MagicCueDatabase_Impl database) {
      // The first hash equals the one createAllTables writes into room_master_table, so the
      // version and the stored hash have to change together with the schema.
      super(2, "e64b79bd1b461d3d92e2bcf73da4d2a1", "5b3d2abefd0a83405dbac93e46710ea3");
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportDatabase db) {
      // AUTOINCREMENT makes SQLite assign a fresh, never-reused id when id is NULL. Every other
      // column is NOT NULL.
      RoomSupport.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `StoredNotificationInsight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationKey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `proto` BLOB NOT NULL, `sourceAssociationId` INTEGER NOT NULL)");
      // The indexes are not unique, so several rows may share a notificationKey.
      RoomSupport.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_StoredNotificationInsight_notificationKey` ON `StoredNotificationInsight` (`notificationKey`)");
      RoomSupport.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_StoredNotificationInsight_createdAt` ON `StoredNotificationInsight` (`createdAt`)");
      RoomSupport.executeAndClose(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE overwrites any earlier row with this id, so repeated creates keep one
      // hash row.
      RoomSupport.executeAndClose(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e64b79bd1b461d3d92e2bcf73da4d2a1')");
   }

   @Override
   public final void dropAllTables(SupportDatabase db) {
      // Only the insight table is dropped; room_master_table is left in place.
      RoomSupport.executeAndClose(db, "DROP TABLE IF EXISTS `StoredNotificationInsight`");
   }

   @Override
   public final void onPreMigrate(SupportDatabase db) {
      this.database.onPreMigrateInternal(db);
   }

   @Override
   public final void onPostMigrate(SupportDatabase db) {
      DatabaseCalls.onPostMigrate(db);
   }

   @Override
   public final void onDestructiveMigration() {
   }

   @Override
   public final void onDowngradeCheck() {
   }

   @Override
   public final ValidationResult onValidateSchema(SupportDatabase db) {
      // The expected columns must mirror createAllTables. notNull is false only for id, and the
      // fourth argument is 1 only for id, the primary key.
      Map columns = new HashMap(5);
      columns.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
      columns.put("notificationKey", new ColumnInfo("notificationKey", "TEXT", true, 0, null, 1));
      columns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
      columns.put("proto", new ColumnInfo("proto", "BLOB", true, 0, null, 1));
      columns.put("sourceAssociationId", new ColumnInfo("sourceAssociationId", "INTEGER", true, 0, null, 1));
      HashSet foreignKeys = new HashSet(0);
      Set indices = new HashSet(2);
      indices.add(new IndexInfo("index_StoredNotificationInsight_notificationKey", false, Arrays.asList(new String[]{"notificationKey"}), Arrays.asList(new String[]{"ASC"})));
      indices.add(new IndexInfo("index_StoredNotificationInsight_createdAt", false, Arrays.asList(new String[]{"createdAt"}), Arrays.asList(new String[]{"ASC"})));
      TableInfo expected = new TableInfo("StoredNotificationInsight", columns, foreignKeys, indices);
      // Reads the live layout of the table from the open database.
      TableInfo found = TableInfo.readTableInfo(db, "StoredNotificationInsight");
      // On mismatch the message lists the expected and found descriptions, so any drift from
      // createAllTables is reported rather than used.
      if(!TableInfo.matches(expected, found)) {
         return new ValidationResult(false, "StoredNotificationInsight(com.google.android.apps.personalcontext.wsi.magiccue.StoredNotificationInsight).\n Expected:\n" + TableInfo.describe(expected) + "\n Found:\n" + TableInfo.describe(found));
      }

      return new ValidationResult(true, null);
   }
}
