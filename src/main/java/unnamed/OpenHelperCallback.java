/*
 * Base of the schema hooks for one database file, together with the schema version they target.
 * The version is fixed at construction. RoomOpenHelper passes it to SQLiteOpenHelper, which calls
 * these hooks when it opens the file.
 */
package unnamed;

/** What a database file goes through when it is opened at a given schema version. */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SupportDatabase db);

    public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

    public abstract void onDowngrade(SupportDatabase db, int oldVersion, int newVersion);

    public abstract void onOpen(SupportDatabase db);
}
