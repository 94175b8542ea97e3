/*
 * prepare only wraps the SQL with this database; nothing is compiled or run until the statement's
 * first step().
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** One open SQLite database, handing out statements. */
public final class SupportDatabase {
    public final SQLiteDatabase sqlite;

    public SupportDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public SupportStatement prepare(String sql) {
        return new SupportStatement(this.sqlite, sql);
    }
}
