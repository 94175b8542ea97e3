/*
 * An SQLiteOpenHelper that opens the named SQLite file at the callback's version and forwards each
 * lifecycle step to the OpenHelperCallback. SQLiteOpenHelper compares the stored version with the
 * callback's version and calls onCreate, onUpgrade or onDowngrade, then onOpen. Each step wraps
 * the same SQLiteDatabase in a new SupportDatabase.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the named SQLite file and hands each open step to the OpenHelperCallback. */
public final class RoomOpenHelper extends SQLiteOpenHelper {
    private final OpenHelperCallback config;

    public RoomOpenHelper(Context context, String name, OpenHelperCallback config, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // SQLiteOpenHelper rejects a version below 1, so the callback's version must be at least
        // 1. A null factory selects the default cursor factory.
        super(context, name, null, config.version);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.config.onCreate(new SupportDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.config.onUpgrade(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's own onDowngrade throws, so this override hands downgrades to the
        // callback as well.
        this.config.onDowngrade(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.config.onOpen(new SupportDatabase(db));
    }
}
