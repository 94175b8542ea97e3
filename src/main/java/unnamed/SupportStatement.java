/*
 * Binds wait in args until step(): a query applies them once, through the cursor factory, when its
 * first step() opens the cursor, so later binds do not affect it; any other statement compiles,
 * binds, runs and closes a fresh SQLiteStatement on every step().
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;

/**
 * One SQL statement with typed binds. A SELECT or PRAGMA reads rows through a cursor, one row per
 * step(); any other statement runs on its first step(), which then returns false.
 */
public final class SupportStatement implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    SupportStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String head = sql.trim().toUpperCase();
        this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA");
    }

    private void set(int index, Object value) {
        // Indexes are 1-based: binding 3 on an empty list pads to three nulls and then sets slot
        // 2, and unbound gaps bind NULL.
        while (this.args.size() < index) {
            this.args.add(null);
        }
        this.args.set(index - 1, value);
    }

    public void bindNull(int index) {
        set(index, null);
    }

    public void bindLong(int index, long value) {
        set(index, value);
    }

    public void bindString(int index, String value) {
        set(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        set(index, value);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < this.args.size(); i++) {
            Object value = this.args.get(i);
            // Only the bind methods fill args, with null, Long, String or byte[], so the last
            // branch always sees a byte[].
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof String) {
                program.bindString(i + 1, (String) value);
            } else {
                program.bindBlob(i + 1, (byte[]) value);
            }
        }
    }

    public boolean step() {
        if (!this.query) {
            SQLiteStatement statement = this.db.compileStatement(this.sql);
            try {
                bindAll(statement);
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
            // Returns false so a caller's step() loop ends after one pass.
            return false;
        }
        if (this.cursor == null) {
            // Binds go into the query before the cursor is built, so the selectionArgs array stays
            // null.
            this.cursor = this.db.rawQueryWithFactory((database, driver, table, sqliteQuery) -> {
                bindAll(sqliteQuery);
                return new SQLiteCursor(driver, table, sqliteQuery);
            }, this.sql, null, null);
        }
        return this.cursor.moveToNext();
    }

    public long getLong(int column) {
        // Getters read the cursor's current row, so a query's step() must have returned true
        // first.
        return this.cursor.getLong(column);
    }

    public String getText(int column) {
        return this.cursor.getString(column);
    }

    public byte[] getBlob(int column) {
        return this.cursor.getBlob(column);
    }

    public boolean isNull(int column) {
        return this.cursor.isNull(column);
    }

    public String[] getColumnNames() {
        return this.cursor.getColumnNames();
    }

    @Override
    public void close() {
        if (this.cursor != null) {
            this.cursor.close();
        }
    }
}
