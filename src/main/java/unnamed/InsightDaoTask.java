/*
 * Runs one StoredNotificationInsight operation as a function object, chosen by kind; each
 * constructor fills only the fields its operation reads. Kinds 5 and 9 pass the dao and the list
 * or row to DelegatedUiDataServiceMethods, with the argument as a continuation, and kind 7 inserts
 * the row through the dao's insert adapter. Every other kind treats the argument as a
 * SupportDatabase, prepares a statement, and then reads rows, reads a single value, or runs the
 * statement and returns Unit. Every statement is closed in a finally block, inside run, inside
 * readRows, or inline.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The DAO's database bodies, picked by kind. Kinds 5 and 9 take the continuation of a transaction;
 * the others take the SupportDatabase connection.
 */
public final class InsightDaoTask implements Function1<Object, Object> {
    private static final String TABLE = "StoredNotificationInsight";
    /**
     * Picks the branch in invoke; any kind without its own case falls to the DELETE of every row.
     */
    private final int kind;
    private StoredInsightsDaoImpl dao;
    /**
     * Holds the insights for kind 5, or for kind 6 the strings bound in order to the SQL's
     * parameters.
     */
    private List list;
    /**
     * Holds the SQL for kind 6, or the notification key for kinds 8 and 10.
     */
    private String text;
    /**
     * Holds the lower bound of createdAt for kind 8, or the delete cutoff for kind 11.
     */
    private Instant instant;
    /**
     * Holds the entity that kind 7 inserts and kind 9 passes on.
     */
    private StoredNotificationInsight row;

    public InsightDaoTask(StoredInsightsDaoImpl dao, List insights, int kind, byte[] unused) {
        this.dao = dao;
        this.list = insights;
        this.kind = kind;
    }

    public InsightDaoTask(String sql, List notificationKeys, int kind, byte[] unused) {
        this.text = sql;
        this.list = notificationKeys;
        this.kind = kind;
    }

    public InsightDaoTask(StoredInsightsDaoImpl dao, StoredNotificationInsight row, int kind, byte[] unused) {
        this.dao = dao;
        this.row = row;
        this.kind = kind;
    }

    public InsightDaoTask(String notificationKey, Instant since, int kind) {
        this.text = notificationKey;
        this.instant = since;
        this.kind = kind;
    }

    public InsightDaoTask(String notificationKey, int kind) {
        this.text = notificationKey;
        this.kind = kind;
    }

    public InsightDaoTask(Instant cutoff, int kind) {
        this.instant = cutoff;
        this.kind = kind;
    }

    public InsightDaoTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Handles first the kinds whose argument is not a SupportDatabase; returning here keeps
        // the cast below from being applied to a continuation.
        switch (this.kind) {
            case 5:
                return DelegatedUiDataServiceMethods.processInsightsBatch(this.dao, this.list, (Continuation) arg);
            case 9:
                return DelegatedUiDataServiceMethods.refreshInsight(this.dao, this.row, (Continuation) arg);
            case 7:
                this.dao.insertAdapter.insert((SupportDatabase) arg, this.row);
                return Unit.INSTANCE;
            default:
                break;
        }
        SupportDatabase db = (SupportDatabase) arg;
        SupportStatement statement;
        switch (this.kind) {
            case 6:
                // Binds each list element as a 1-based string parameter: for [a, b], a fills
                // parameter 1 and b fills parameter 2. The statement runs after the switch, and
                // the result is Unit.
                statement = db.prepare(this.text);
                for (int i = 0; i < this.list.size(); i++) {
                    statement.bindString(i + 1, (String) this.list.get(i));
                }
                break;
            case 8:
                // Selects the rows of one key created at or after the instant; the instant is
                // bound as the long that RoomSupport.toLongTimestamp returns.
                statement = db.prepare("SELECT * FROM " + TABLE + " WHERE notificationKey = ? AND createdAt >= ?");
                statement.bindString(1, this.text);
                statement.bindLong(2, RoomSupport.toLongTimestamp(this.instant));
                return readRows(statement);
            case 10:
                statement = db.prepare("SELECT MAX(createdAt) FROM " + TABLE + " WHERE notificationKey = ?");
                statement.bindString(1, this.text);
                try {
                    // Returns null when nothing matches. MAX over no rows yields one row holding
                    // SQL NULL, so the isNull check catches that case, and a false step is guarded
                    // too.
                    return statement.step() && !statement.isNull(0) ? RoomSupport.toInstant(statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            case 11:
                statement = db.prepare("DELETE FROM " + TABLE + " WHERE createdAt < ?");
                statement.bindLong(1, RoomSupport.toLongTimestamp(this.instant));
                // run closes the DELETE before changes() is read. changes() reports the rows
                // changed by the most recent completed statement on this connection, so the two
                // steps must stay adjacent.
                run(statement);
                // The count of rows the DELETE removed, read on the same connection.
                statement = db.prepare("SELECT changes()");
                try {
                    statement.step();
                    // Narrows the count to int.
                    return (int) statement.getLong(0);
                } finally {
                    statement.close();
                }
            case 12:
                // Reads the whole table, with no filter.
                return readRows(db.prepare("SELECT * FROM " + TABLE));
            default:
                // Removes every row; any kind not listed above ends up here.
                statement = db.prepare("DELETE FROM " + TABLE);
                break;
        }
        run(statement);
        return Unit.INSTANCE;
    }

    /**
     * Steps once and closes the statement, for statements whose result is not read.
     */
    private static void run(SupportStatement statement) {
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Maps each result row to a StoredNotificationInsight by column name and returns them in step
     * order; the statement is closed even when mapping throws.
     */
    private static List<StoredNotificationInsight> readRows(SupportStatement statement) {
        try {
            ArrayList<StoredNotificationInsight> rows = new ArrayList<>();
            while (statement.step()) {
                // Column positions come from names, so SELECT * works whatever the table's column
                // order.
                List<String> names = Arrays.asList(statement.getColumnNames());
                int id = names.indexOf("id");
                // id may be NULL and then becomes a null Long. The other columns are read without
                // a null check, and sourceAssociationId is narrowed to int.
                rows.add(new StoredNotificationInsight(statement.isNull(id) ? null : statement.getLong(id),
                        statement.getText(names.indexOf("notificationKey")),
                        RoomSupport.toInstant(statement.getLong(names.indexOf("createdAt"))),
                        RoomSupport.parseProto(statement.getBlob(names.indexOf("proto"))),
                        (int) statement.getLong(names.indexOf("sourceAssociationId"))));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
