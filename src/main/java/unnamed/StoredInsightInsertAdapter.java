/*
 * Binds a StoredNotificationInsight to the five placeholders of an insert into the insight table.
 * The columns are bound in the order id, notificationKey, createdAt, proto, sourceAssociationId.
 */
package unnamed;

final class StoredInsightInsertAdapter extends InsertionAdapter {
   @Override
   protected final String createQuery() {
      // OR ABORT makes an insert with an id that already exists fail that statement instead of
      // replacing the row.
      return "INSERT OR ABORT INTO `StoredNotificationInsight` (`id`,`notificationKey`,`createdAt`,`proto`,`sourceAssociationId`) VALUES (?,?,?,?,?)";
   }

   @Override
   protected final void bind(SupportStatement statement, Object entity) {
      StoredNotificationInsight insight = (StoredNotificationInsight)entity;
      Long id = insight.id;
      // A null id binds NULL, so SQLite assigns the next AUTOINCREMENT value.
      if(id == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, id.longValue());
      }

      statement.bindString(2, insight.notificationKey);
      // A null result from the conversion binds NULL, which the table's NOT NULL constraint on
      // createdAt rejects.
      Long createdAt = RoomSupport.toLongTimestamp(insight.createdAt);
      if(createdAt == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, createdAt.longValue());
      }

      // The proto is stored as its serialized bytes in the BLOB column.
      statement.bindBlob(4, insight.proto.toByteArray());
      statement.bindLong(5, (long)insight.sourceAssociationId);
   }

   public StoredInsightInsertAdapter() {
   }
}
