/*
 * Moves the stored-insight schema from version 1 to 2 by rebuilding StoredNotificationInsight,
 * because SQLite cannot change an existing table's column definitions in place.
 */
package unnamed;

public final class StoredInsightMigration1To2 extends BaseMigration {
  public StoredInsightMigration1To2() {
    super(1, 2);
  }

  @Override
  public final void migrate(SupportDatabase database) {
    RoomSupport.executeAndClose(database, "CREATE TABLE IF NOT EXISTS `_new_StoredNotificationInsight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationKey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `proto` BLOB NOT NULL, `sourceAssociationId` INTEGER NOT NULL)");
    // Copies every row, ids included, before the old table is dropped; doing these steps in the
    // reverse order would lose the data.
    RoomSupport.executeAndClose(database, "INSERT INTO `_new_StoredNotificationInsight` (`id`,`notificationKey`,`createdAt`,`proto`,`sourceAssociationId`) SELECT `id`,`notificationKey`,`createdAt`,`proto`,`sourceAssociationId` FROM `StoredNotificationInsight`");
    RoomSupport.executeAndClose(database, "DROP TABLE `StoredNotificationInsight`");
    RoomSupport.executeAndClose(database, "ALTER TABLE `_new_StoredNotificationInsight` RENAME TO `StoredNotificationInsight`");
    // Dropping the old table also dropped its indexes, so both are recreated on the renamed table.
    RoomSupport.executeAndClose(database, "CREATE INDEX IF NOT EXISTS `index_StoredNotificationInsight_notificationKey` ON `StoredNotificationInsight` (`notificationKey`)");
    RoomSupport.executeAndClose(database, "CREATE INDEX IF NOT EXISTS `index_StoredNotificationInsight_createdAt` ON `StoredNotificationInsight` (`createdAt`)");
  }
}
